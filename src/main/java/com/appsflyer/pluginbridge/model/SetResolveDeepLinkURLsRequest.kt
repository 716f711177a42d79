/*
 * Wraps urls for setResolveDeepLinkURLs; an empty list throws IllegalArgumentException at
 * construction.
 */
package com.appsflyer.pluginbridge.model

data class SetResolveDeepLinkURLsRequest(
    val urls: List<String>
) : RpcRequest() {
    init {
        require(urls.isNotEmpty()) { "urls cannot be empty" }
    }
    
    override val methodName = "setResolveDeepLinkURLs"
}
