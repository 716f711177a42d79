package com.appsflyer.pluginbridge.model

/**
 * Request to check if the application was pre-installed on the device.
 */
data object IsPreInstalledAppRequest : RpcRequest() {
    /**
     * The RPC method name for this request; it must match the receiving side exactly.
     */
    override val methodName: String = "isPreInstalledApp"
}
