/*
 * Wraps sourceName for setOutOfStore; construction throws IllegalArgumentException if sourceName
 * is empty.
 */
package com.appsflyer.pluginbridge.model

data class SetOutOfStoreRequest(
    val sourceName: String
) : RpcRequest() {
    init {
        require(sourceName.isNotEmpty()) { "sourceName cannot be empty" }
    }
    
    override val methodName = "setOutOfStore"
}
