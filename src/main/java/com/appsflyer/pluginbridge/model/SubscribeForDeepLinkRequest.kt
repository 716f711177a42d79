package com.appsflyer.pluginbridge.model

/**
 * Request to subscribe to deep link events
 */
data object SubscribeForDeepLinkRequest : RpcRequest() {
    /**
     * A single object serves every subscribe call, as it carries no fields.
     */
    override val methodName: String = "subscribeForDeepLink"
}
