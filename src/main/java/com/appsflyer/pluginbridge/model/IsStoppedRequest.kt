package com.appsflyer.pluginbridge.model

/**
 * Request to check if the AppsFlyer SDK is currently stopped.
 */
data object IsStoppedRequest : RpcRequest() {
    /**
     * The RPC method name for this request; it must match the receiving side exactly.
     */
    override val methodName: String = "isStopped"
}
