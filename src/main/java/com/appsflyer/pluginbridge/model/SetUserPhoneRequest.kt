/*
 * Carries a country code and phone number; construction throws IllegalArgumentException if either
 * is empty, checking countryCode first.
 */
package com.appsflyer.pluginbridge.model

data class SetUserPhoneRequest(
    val countryCode: String,
    val phoneNumber: String
) : RpcRequest() {
    init {
        require(countryCode.isNotEmpty()) { "countryCode cannot be empty" }
        require(phoneNumber.isNotEmpty()) { "phoneNumber cannot be empty" }
    }

    override val methodName: String = "setUserPhone"
}
