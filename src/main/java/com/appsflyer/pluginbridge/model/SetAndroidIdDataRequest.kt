/*
 * Builds a setAndroidIdData call, where an empty androidId throws IllegalArgumentException but
 * whitespace-only values pass.
 */
package com.appsflyer.pluginbridge.model

data class SetAndroidIdDataRequest(val androidId: String) : RpcRequest() {
    override val methodName: String
        get() = "setAndroidIdData"
    init {
        require(androidId.isNotEmpty()) { "androidId cannot be empty" }
    }
}
