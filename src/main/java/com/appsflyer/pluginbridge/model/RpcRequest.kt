/*
 * Sealed root of all requests; each subtype supplies the method name it invokes.
 */
package com.appsflyer.pluginbridge.model

sealed class RpcRequest {
    abstract val methodName: String
}
