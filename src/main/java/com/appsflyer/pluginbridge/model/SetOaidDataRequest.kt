/*
 * Wraps an oaid for setOaidData; an empty oaid throws IllegalArgumentException at construction.
 */
package com.appsflyer.pluginbridge.model

data class SetOaidDataRequest(
    val oaid: String
) : RpcRequest() {
    init {
        require(oaid.isNotEmpty()) { "oaid cannot be empty" }
    }
    
    override val methodName = "setOaidData"
}
