package com.appsflyer.pluginbridge.model

/**
 * Request data for getting the attribution ID.
 * This method doesn't require any parameters.
 */
data object GetAttributionIdRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every call.
     */
    override val methodName = "getAttributionId"
}
