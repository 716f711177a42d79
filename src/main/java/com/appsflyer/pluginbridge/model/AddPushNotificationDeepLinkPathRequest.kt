package com.appsflyer.pluginbridge.model

/**
 * Request data for adding push notification deep link path.
 */
data class AddPushNotificationDeepLinkPathRequest(
    val deepLinkPath: List<String>
) : RpcRequest() {
    override val methodName = "addPushNotificationDeepLinkPath"
    
    init {
        // Construction fails with IllegalArgumentException on an empty list, so no instance ever
        // has zero path segments.
        require(deepLinkPath.isNotEmpty()) { "deepLinkPath cannot be empty" }
    }
}
