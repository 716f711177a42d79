/*
 * Carries a deep link timeout for setDeepLinkTimeout. Construction rejects zero and negative
 * values.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets the deep link timeout
 */
data class SetDeepLinkTimeoutRequest(
    val timeout: Long
) : RpcRequest() {
    override val methodName: String = "setDeepLinkTimeout"

    init {
        require(timeout > 0) { "timeout must be positive" }
    }
}
