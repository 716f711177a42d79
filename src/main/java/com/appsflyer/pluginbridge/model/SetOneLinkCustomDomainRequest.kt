/*
 * Wraps domains for setOneLinkCustomDomain; an empty list throws at construction, but empty
 * strings inside the list pass.
 */
package com.appsflyer.pluginbridge.model

data class SetOneLinkCustomDomainRequest(
    val domains: List<String>
) : RpcRequest() {
    init {
        require(domains.isNotEmpty()) { "domains cannot be empty" }
    }
    
    override val methodName = "setOneLinkCustomDomain"
}
