/*
 * Parameterless singleton request whose only content is the registerConversionListener method
 * name.
 */
package com.appsflyer.pluginbridge.model

data object RegisterConversionListenerRequest : RpcRequest() {
    override val methodName: String = "registerConversionListener"
}
