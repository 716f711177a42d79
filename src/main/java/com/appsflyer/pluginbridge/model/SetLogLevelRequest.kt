/*
 * Carries a log level for setLogLevel. Any non-empty string is accepted with no further check.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets the logging level
 */
data class SetLogLevelRequest(
    val logLevel: String
) : RpcRequest() {
    override val methodName: String = "setLogLevel"

    init {
        require(logLevel.isNotEmpty()) { "logLevel cannot be empty" }
    }
}
