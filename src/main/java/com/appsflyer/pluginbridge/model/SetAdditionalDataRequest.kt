/*
 * Wraps a map for setAdditionalData; its entries and null values go unchecked.
 */
package com.appsflyer.pluginbridge.model

data class SetAdditionalDataRequest(val customData: Map<String, Any?>) : RpcRequest() {
    override val methodName: String
        get() = "setAdditionalData"
}
