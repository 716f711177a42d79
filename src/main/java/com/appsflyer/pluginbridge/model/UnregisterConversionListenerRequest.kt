/*
 * Parameterless singleton request whose only content is its method name.
 */
package com.appsflyer.pluginbridge.model

data object UnregisterConversionListenerRequest : RpcRequest() {
    override val methodName: String = "unregisterConversionListener"
}
