/*
 * Carries mediaSource, campaign and siteId for setPreinstallAttribution; only mediaSource must be
 * non-empty, so an empty campaign or siteId passes.
 */
package com.appsflyer.pluginbridge.model

data class SetPreinstallAttributionRequest(
    val mediaSource: String,
    val campaign: String,
    val siteId: String
) : RpcRequest() {
    init {
        require(mediaSource.isNotEmpty()) { "mediaSource cannot be empty" }
    }
    
    override val methodName = "setPreinstallAttribution"
}
