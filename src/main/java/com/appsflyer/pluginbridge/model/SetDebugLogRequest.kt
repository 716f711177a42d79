package com.appsflyer.pluginbridge.model

/**
 * Enables or disables debug logging
 */
data class SetDebugLogRequest(
    val shouldEnable: Boolean
) : RpcRequest() {
    /**
     * The call name sent for this request is "isDebug", not "setDebugLog".
     */
    override val methodName: String = "isDebug"
}
