package com.appsflyer.pluginbridge.model

/**
 * Request data for enabling/disabling Facebook deferred applinks.
 */
data class EnableFacebookDeferredApplinksRequest(
    val isEnabled: Boolean,
) : RpcRequest() {
    /**
     * The same fixed name whether isEnabled is true or false.
     */
    override val methodName = "enableFacebookDeferredApplinks"
}
