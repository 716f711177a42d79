package com.appsflyer.pluginbridge.model

/**
 * Request to obtain the current AppsFlyer SDK version.
 */
data object GetSdkVersionRequest : RpcRequest() {
    /**
     * The RPC method name for this request; it must match the receiving side exactly.
     */
    override val methodName: String = "getSdkVersion"
}
