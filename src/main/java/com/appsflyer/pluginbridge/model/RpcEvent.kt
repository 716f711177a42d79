/*
 * Named event payload; the timestamp defaults to creation time in epoch milliseconds.
 */
package com.appsflyer.pluginbridge.model

data class RpcEvent(
    val event: String,
    val data: Any?,
    val timestamp: Long = System.currentTimeMillis(),
    val origin: String = "android"
)
