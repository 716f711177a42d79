package com.appsflyer.pluginbridge.model

/**
 * Request data for getting the host name.
 * This method doesn't require any parameters.
 */
data object GetHostNameRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every call.
     */
    override val methodName = "getHostName"
}
