package com.appsflyer.pluginbridge.model

/**
 * Request to initialize the AppsFlyer SDK with a development key.
 */
data class InitRequest(
    val devKey: String,
) : RpcRequest() {
    override val methodName: String = "init"

    init {
        // Construction fails with IllegalArgumentException on an empty key, so no init call ever
        // carries one.
        require(devKey.length > 0) { "devKey cannot be empty" }
    }
}
