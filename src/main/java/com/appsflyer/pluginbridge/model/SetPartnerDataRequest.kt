/*
 * Pairs partnerId with a data map for setPartnerData; only partnerId is checked, so an empty map
 * passes.
 */
package com.appsflyer.pluginbridge.model

data class SetPartnerDataRequest(
    val partnerId: String,
    val data: Map<String, Any?>
) : RpcRequest() {
    init {
        require(partnerId.isNotEmpty()) { "partnerId cannot be empty" }
    }
    
    override val methodName = "setPartnerData"
}
