/*
 * Sealed outcomes of an RPC call: a typed result, a bare success, or a coded error.
 */
package com.appsflyer.pluginbridge.model

sealed class RpcResponse {
    data class Success<T>(val result: T) : RpcResponse()
    data object VoidSuccess : RpcResponse()
    data class Error(val code: Int, val message: String) : RpcResponse()
}
