package com.appsflyer.pluginbridge.model

/**
 * Sets app update state
 */
data class SetIsUpdateRequest(
    val isUpdate: Boolean
) : RpcRequest() {
    /**
     * No validation is needed because both Boolean values are accepted.
     */
    override val methodName: String = "setIsUpdate"
}
