package com.appsflyer.pluginbridge.model

/**
 * Request to stop the AppsFlyer SDK
 */
data class StopRequest(
    val shouldStop: Boolean
) : RpcRequest() {
    /**
     * The method name stays "stop" whether shouldStop is true or false.
     */
    override val methodName: String = "stop"
}
