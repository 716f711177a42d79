/*
 * Carries a first name; construction throws IllegalArgumentException when it is empty.
 */
package com.appsflyer.pluginbridge.model

data class SetUserFirstNameRequest(
    val firstName: String
) : RpcRequest() {
    init {
        require(firstName.isNotEmpty()) { "firstName cannot be empty" }
    }

    override val methodName: String = "setUserFirstName"
}
