package com.appsflyer.pluginbridge.model

/**
 * Request to check if the AppsFlyer SDK session is ready.
 */
data object IsSessionReadyRequest : RpcRequest() {
    /**
     * The RPC method name for this request; it must match the receiving side exactly.
     */
    override val methodName: String = "isSessionReady"
}
