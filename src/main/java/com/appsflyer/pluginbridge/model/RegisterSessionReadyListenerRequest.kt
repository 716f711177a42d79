/*
 * Parameterless singleton request whose only content is the registerSessionReadyListener method
 * name.
 */
package com.appsflyer.pluginbridge.model

data object RegisterSessionReadyListenerRequest : RpcRequest() {
    override val methodName: String = "registerSessionReadyListener"
}
