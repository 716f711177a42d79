/*
 * Bundles invite link settings, each of which may be null, into an RpcRequest; awaitResponse is
 * true unless the caller passes false.
 */
package com.appsflyer.pluginbridge.model

/**
 * Request data for generating invite link.
 */
data class GenerateInviteLinkRequest(
    val channel: String?,
    val campaign: String?,
    val referrerName: String?,
    val referrerImageUrl: String?,
    val customerId: String?,
    val baseDeepLink: String?,
    val brandDomain: String?,
    val userParams: Map<String, String>?,
    val awaitResponse: Boolean = true
) : RpcRequest() {
    /**
     * Every instance reports this same name, whichever fields are null.
     */
    override val methodName = "generateInviteLink"
}
