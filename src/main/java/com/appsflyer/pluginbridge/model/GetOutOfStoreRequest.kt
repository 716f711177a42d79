package com.appsflyer.pluginbridge.model

/**
 * Request to obtain the out-of-store setting from the AppsFlyer SDK.
 */
data object GetOutOfStoreRequest : RpcRequest() {
    /**
     * The RPC method name this request is dispatched under; it must match the receiving side.
     */
    override val methodName: String = "getOutOfStore"
}
