/*
 * Holds the URL and session flag for performDeepLinking; the only check on the URL is that it is
 * not empty.
 */
package com.appsflyer.pluginbridge.model

data class PerformDeepLinkingRequest(
    val url: String,
    val shouldTriggerSession: Boolean = false
) : RpcRequest() {
    override val methodName: String = "performDeepLinking"
    
    init {
        require(url.isNotEmpty()) { "url cannot be empty" }
    }
}
