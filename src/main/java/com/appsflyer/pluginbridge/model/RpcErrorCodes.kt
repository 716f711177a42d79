/*
 * Integer RPC error codes whose values match HTTP status numbers.
 */
package com.appsflyer.pluginbridge.model

object RpcErrorCodes {
    const val METHOD_NOT_FOUND = 404
    const val SDK_NOT_INITIALIZED = 503
    const val INVALID_PARAMETERS = 422
    const val INTERNAL_ERROR = 500
    const val BAD_REQUEST = 400
}
