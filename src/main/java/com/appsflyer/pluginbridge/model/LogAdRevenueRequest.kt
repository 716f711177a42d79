package com.appsflyer.pluginbridge.model

/**
 * Request to log ad revenue data.
 *
 * @property monetizationNetwork The ad network providing the ad
 * @property mediationNetwork The mediation platform used
 * @property currencyIso4217Code The revenue currency as an ISO 4217 code
 * @property revenue The revenue amount in the specified currency
 * @property additionalParameters Optional extra key-value pairs
 */
data class LogAdRevenueRequest (
    val monetizationNetwork: String,
    val mediationNetwork: String,
    val currencyIso4217Code: String,
    val revenue: Double,
    val additionalParameters: Map<String, Any>?,
) : RpcRequest() {
    override val methodName: String = "logAdRevenue"

    private companion object {
        const val CURRENCY_CODE_LENGTH = 3
    }

    /**
     * Every check throws IllegalArgumentException, so an invalid request can never be constructed.
     * Revenue and additionalParameters are not checked: zero, negative or null values pass.
     */
    init {
        require(monetizationNetwork.length > 0) { "monetizationNetwork cannot be empty" }
        require(mediationNetwork.length > 0) { "mediationNetwork cannot be empty" }
        // The empty check runs first, so an empty code reports the clearer message. Only the
        // length is checked: "USD" passes, "US" fails, and "usd" passes even though ISO 4217 codes
        // are uppercase.
        require(currencyIso4217Code.length > 0) { "currencyIso4217Code cannot be empty" }
        require(currencyIso4217Code.length == CURRENCY_CODE_LENGTH) { "currencyIso4217Code must be a $CURRENCY_CODE_LENGTH character ISO 4217 code" }
    }
}
