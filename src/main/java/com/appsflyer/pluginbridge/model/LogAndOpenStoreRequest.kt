/*
 * Describes a logAndOpenStore call carrying the promoted app, the campaign and optional user
 * parameters.
 */
package com.appsflyer.pluginbridge.model

data class LogAndOpenStoreRequest(
    val promotedAppId: String,
    val campaign: String,
    val userParams: Map<String, String>?,
) : RpcRequest() {
    override val methodName: String = "logAndOpenStore"

    init {
        // Only promotedAppId is checked; campaign may be empty and userParams null.
        require(promotedAppId.isNotEmpty()) { "promotedAppId cannot be empty" }
    }
}
