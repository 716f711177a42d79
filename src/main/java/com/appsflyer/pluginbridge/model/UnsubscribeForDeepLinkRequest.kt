package com.appsflyer.pluginbridge.model

/**
 * Request to unsubscribe from deep link events
 */
data object UnsubscribeForDeepLinkRequest : RpcRequest() {
    /**
     * Paired with SubscribeForDeepLinkRequest; this name must differ from "subscribeForDeepLink".
     */
    override val methodName: String = "unsubscribeForDeepLink"
}
