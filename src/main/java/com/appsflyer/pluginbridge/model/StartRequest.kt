package com.appsflyer.pluginbridge.model

/**
 * Request to start the AppsFlyer SDK
 */
data class StartRequest(
    val awaitResponse: Boolean = false
) : RpcRequest() {
    /**
     * awaitResponse defaults to false, so a bare StartRequest() never waits for a response.
     */
    override val methodName: String = "start"
}
