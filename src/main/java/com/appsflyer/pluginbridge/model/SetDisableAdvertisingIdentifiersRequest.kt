package com.appsflyer.pluginbridge.model

/**
 * Enables or disables advertising identifiers collection
 */
data class SetDisableAdvertisingIdentifiersRequest(
    val isDisable: Boolean
) : RpcRequest() {
    /**
     * When isDisable is true, collection is disabled; false enables it.
     */
    override val methodName: String = "setDisableAdvertisingIdentifiers"
}
