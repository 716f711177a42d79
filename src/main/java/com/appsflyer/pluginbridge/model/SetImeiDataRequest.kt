/*
 * Carries an IMEI for setImeiData. Construction throws IllegalArgumentException if it is empty.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets IMEI data
 */
data class SetImeiDataRequest(
    val imei: String
) : RpcRequest() {
    override val methodName: String = "setImeiData"

    init {
        require(imei.isNotEmpty()) { "imei cannot be empty" }
    }
}
