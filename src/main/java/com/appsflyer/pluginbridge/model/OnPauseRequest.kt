/*
 * One shared instance that stands for an onPause call with no parameters.
 */
package com.appsflyer.pluginbridge.model

data object OnPauseRequest : RpcRequest() {
    override val methodName: String = "onPause"
}
