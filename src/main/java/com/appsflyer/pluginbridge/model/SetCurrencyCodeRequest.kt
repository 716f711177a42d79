/*
 * Carries a currency code for setCurrencyCode. Construction throws IllegalArgumentException unless
 * the code is exactly three characters long.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets the currency code
 */
data class SetCurrencyCodeRequest(
    val currencyCode: String
) : RpcRequest() {
    override val methodName: String = "setCurrencyCode"

    private companion object {
        const val CURRENCY_CODE_LENGTH = 3
    }

    init {
        // Empty input fails here first, before the length check.
        require(currencyCode.isNotEmpty()) { "currencyCode cannot be empty" }
        require(currencyCode.length == CURRENCY_CODE_LENGTH) { "currencyCode must be a $CURRENCY_CODE_LENGTH character ISO 4217 code" }
    }
}
