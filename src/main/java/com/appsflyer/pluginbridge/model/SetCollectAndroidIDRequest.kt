/*
 * Holds the single setCollectAndroidID flag, which has no validation.
 */
package com.appsflyer.pluginbridge.model

data class SetCollectAndroidIDRequest(val isCollect: Boolean) : RpcRequest() {
    override val methodName: String
        get() = "setCollectAndroidID"
}
