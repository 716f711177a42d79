package com.appsflyer.pluginbridge.model

/**
 * Request data for appending parameters to deep linking URL.
 */
data class AppendParametersToDeepLinkingURLRequest(
    val contains: String,
    val parameters: Map<String, String>
) : RpcRequest() {
    override val methodName = "appendParametersToDeepLinkingURL"
    
    init {
        // Only contains is checked; an empty parameters map is still accepted when constructing
        // this request.
        require(contains.isNotEmpty()) { "contains cannot be empty" }
    }
}
