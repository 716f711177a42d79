/*
 * Parameterless logSession request; because it is a data object, only one instance exists.
 */
package com.appsflyer.pluginbridge.model

data object LogSessionRequest : RpcRequest() {
    override val methodName: String = "logSession"
}
