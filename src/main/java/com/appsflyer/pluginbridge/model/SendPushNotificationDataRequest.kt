/*
 * Carries campaign, pid, a retargeting flag and optional extra parameters for the
 * sendPushNotificationData method.
 */
package com.appsflyer.pluginbridge.model

data class SendPushNotificationDataRequest(val campaign: String, val pid: String, val isRetargeting: Boolean, val additionalParameters: Map<String,Any?>?) : RpcRequest() {
    override val methodName: String
        get() = "sendPushNotificationData"

    /**
     * An empty campaign or pid throws IllegalArgumentException at construction, while
     * additionalParameters may be null.
     */
    init {
        require(campaign.isNotEmpty()) {"campaign cannot be empty"}
        require(pid.isNotEmpty()) {"pid cannot be empty"}

    }
}
