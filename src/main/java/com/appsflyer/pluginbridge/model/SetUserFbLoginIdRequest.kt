/*
 * Wraps a numeric fbLoginId for setUserFbLoginId; any Long, including zero or a negative value, is
 * accepted.
 */
package com.appsflyer.pluginbridge.model

data class SetUserFbLoginIdRequest(
    val fbLoginId: Long
) : RpcRequest() {
    override val methodName = "setUserFbLoginId"
}
