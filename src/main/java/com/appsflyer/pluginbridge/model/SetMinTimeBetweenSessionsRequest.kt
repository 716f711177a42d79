package com.appsflyer.pluginbridge.model

/**
 * Sets minimum time between sessions in seconds
 */
data class SetMinTimeBetweenSessionsRequest(
    val seconds: Int
) : RpcRequest() {
    override val methodName: String = "setMinTimeBetweenSessions"

    /**
     * Zero is allowed and negative values throw, so the range is 0 to Int.MAX_VALUE.
     */
    init {
        require(seconds >= 0) { "seconds must be non-negative" }
    }
}
