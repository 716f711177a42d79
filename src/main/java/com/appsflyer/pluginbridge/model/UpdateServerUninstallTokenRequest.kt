package com.appsflyer.pluginbridge.model

/**
 * Request to update the server uninstall token
 */
data class UpdateServerUninstallTokenRequest(
    val token: String
) : RpcRequest() {
    init {
        // An empty token throws IllegalArgumentException, so no request with a blank token is
        // created.
        require(token.isNotEmpty()) { "token cannot be empty" }
    }

    override val methodName: String = "updateServerUninstallToken"
}
