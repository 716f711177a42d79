package com.appsflyer.pluginbridge.model

/**
 * Request data for disabling the App Set ID feature.
 * This method doesn't require any parameters.
 */
data object DisableAppSetIdRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every call.
     */
    override val methodName = "disableAppSetId"
}
