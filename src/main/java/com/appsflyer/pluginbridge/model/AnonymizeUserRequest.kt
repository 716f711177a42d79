package com.appsflyer.pluginbridge.model

/**
 * Request data for anonymizing user.
 */
data class AnonymizeUserRequest(
    val shouldAnonymize: Boolean
) : RpcRequest() {
    /**
     * The same fixed name for every instance, whatever the shouldAnonymize value.
     */
    override val methodName = "anonymizeUser"
}
