package com.appsflyer.pluginbridge.model

/**
 * Enables or disables network data usage
 */
data class SetDisableNetworkDataRequest(
    val isDisable: Boolean
) : RpcRequest() {
    /**
     * When isDisable is true, network data usage is disabled; false enables it.
     */
    override val methodName: String = "setDisableNetworkData"
}
