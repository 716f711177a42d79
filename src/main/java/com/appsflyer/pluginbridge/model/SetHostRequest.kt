/*
 * Carries host data for setHost. hostName must be non-empty, while hostPrefixName may be null or
 * empty.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets custom host data
 */
data class SetHostRequest(
    val hostPrefixName: String?,
    val hostName: String
) : RpcRequest() {
    override val methodName: String = "setHost"

    init {
        require(hostName.isNotEmpty()) { "hostName cannot be empty" }
    }
}
