package com.appsflyer.pluginbridge.model

/**
 * Request data for getting the AppsFlyer UID.
 * This method doesn't require any parameters.
 */
data object GetAppsFlyerUIDRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every call.
     */
    override val methodName = "getAppsFlyerUID"
}
