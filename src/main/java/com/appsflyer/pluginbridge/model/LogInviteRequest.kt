/*
 * Holds the channel and optional parameters for a logInvite call; an empty channel makes
 * construction fail.
 */
package com.appsflyer.pluginbridge.model

data class LogInviteRequest(
    val channel: String,
    val eventParameters: Map<String, String>?
) : RpcRequest() {
    override val methodName: String = "logInvite"
    
    init {
        require(channel.isNotEmpty()) { "channel cannot be empty" }
    }
}
