/*
 * Wraps partners for setSharingFilterForPartners with no check, so an empty list is accepted.
 */
package com.appsflyer.pluginbridge.model

data class SetSharingFilterForPartnersRequest(
    val partners: List<String>
) : RpcRequest() {
    override val methodName = "setSharingFilterForPartners"
}
