/*
 * Targets setAppInviteOneLink, with the init block rejecting an empty oneLinkId by throwing
 * IllegalArgumentException.
 */
package com.appsflyer.pluginbridge.model

data class SetAppInviteOneLinkRequest(val oneLinkId: String ) : RpcRequest() {
    override val methodName: String
        get() = "setAppInviteOneLink"
    init {
        require(oneLinkId.isNotEmpty()) { "oneLinkId cannot be empty" }
    }
}
