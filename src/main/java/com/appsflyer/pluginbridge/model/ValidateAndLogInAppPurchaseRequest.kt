/*
 * Carries purchase details; the three strings must be non-empty, while additionalParameters may be
 * null.
 */
package com.appsflyer.pluginbridge.model

/**
 * Request to validate and log in-app purchase
 */
data class ValidateAndLogInAppPurchaseRequest(
    val purchaseType: String,
    val purchaseToken: String,
    val productId: String,
    val additionalParameters: Map<String, String>?
) : RpcRequest() {
    /**
     * Checks run in order, so the first empty field names the exception; whitespace-only values
     * pass.
     */
    init {
        require(purchaseType.isNotEmpty()) { "purchaseType cannot be empty" }
        require(purchaseToken.isNotEmpty()) { "purchaseToken cannot be empty" }
        require(productId.isNotEmpty()) { "productId cannot be empty" }
    }

    override val methodName: String = "validateAndLogInAppPurchase"
}
