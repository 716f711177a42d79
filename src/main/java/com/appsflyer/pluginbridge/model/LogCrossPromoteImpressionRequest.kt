/*
 * Describes a logCrossPromoteImpression call carrying the app, the campaign and optional user
 * parameters.
 */
package com.appsflyer.pluginbridge.model

data class LogCrossPromoteImpressionRequest(
    val appId: String,
    val campaign: String,
    val userParams: Map<String, String>?,
) : RpcRequest() {
    override val methodName: String = "logCrossPromoteImpression"

    init {
        // Construction throws IllegalArgumentException on an empty appId; campaign may be empty.
        require(appId.isNotEmpty()) { "appId cannot be empty" }
    }
}
