package com.appsflyer.pluginbridge.model

/**
 * Request data for collecting data from launcher activity.
 * This method doesn't require any parameters.
 */
data object CollectDataFromLauncherActivityRequest : RpcRequest() {
    /**
     * No fields, so one shared instance serves every call.
     */
    override val methodName = "collectDataFromLauncherActivity"
}
