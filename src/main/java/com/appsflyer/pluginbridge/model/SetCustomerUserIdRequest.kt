/*
 * Carries a customer ID for setCustomerUserId. Construction throws IllegalArgumentException if the
 * ID is empty.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets the customer user ID
 */
data class SetCustomerUserIdRequest(
    val customerId: String
) : RpcRequest() {
    override val methodName: String = "setCustomerUserId"

    init {
        require(customerId.isNotEmpty()) { "customerId cannot be empty" }
    }
}
