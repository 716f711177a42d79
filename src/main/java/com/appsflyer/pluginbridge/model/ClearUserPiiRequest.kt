package com.appsflyer.pluginbridge.model

/**
 * Request data for clearing user PII.
 */
data object ClearUserPiiRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every clear call.
     */
    override val methodName = "clearUserPii"
}
