/*
 * Stateless singleton request carrying nothing but its method name.
 */
package com.appsflyer.pluginbridge.model

data object UnregisterSessionReadyListenerRequest : RpcRequest() {
    override val methodName: String = "unregisterSessionReadyListener"
}
