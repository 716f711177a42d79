/*
 * Carries a last name; construction throws IllegalArgumentException when it is empty.
 */
package com.appsflyer.pluginbridge.model

data class SetUserLastNameRequest(
    val lastName: String
) : RpcRequest() {
    init {
        require(lastName.isNotEmpty()) { "lastName cannot be empty" }
    }

    override val methodName: String = "setUserLastName"
}
