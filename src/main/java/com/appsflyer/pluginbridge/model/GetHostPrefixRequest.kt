package com.appsflyer.pluginbridge.model

/**
 * Request to obtain the current host prefix from the AppsFlyer SDK.
 */
data object GetHostPrefixRequest : RpcRequest() {
    /**
     * The RPC method name this request is dispatched under; it must match the name the receiving
     * side expects.
     */
    override val methodName: String = "getHostPrefix"
}
