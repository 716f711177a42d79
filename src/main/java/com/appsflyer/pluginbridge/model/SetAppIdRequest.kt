/*
 * Names the setAppId method, and an empty appId throws IllegalArgumentException on construction.
 */
package com.appsflyer.pluginbridge.model

data class SetAppIdRequest(val appId: String) : RpcRequest() {
    override val methodName: String
        get() = "setAppId"

    init {
        require(appId.isNotEmpty()) { "appId cannot be empty" }
    }

}
