/*
 * Holds the name, optional values and wait flag for a logEvent call; a bad name makes construction
 * fail.
 */
package com.appsflyer.pluginbridge.model

data class LogEventRequest(
    val eventName: String,
    val eventValues: Map<String, Any>?,
    val awaitResponse: Boolean = false
) : RpcRequest() {
    override val methodName: String = "logEvent"

    init {
        require(eventName.isNotEmpty()) { "eventName cannot be empty" }
        // A 255-character name passes, but a 256-character name throws IllegalArgumentException.
        require(eventName.length <= MAX_EVENT_NAME_LENGTH) { 
            "eventName too long (max $MAX_EVENT_NAME_LENGTH)" 
        }
    }
    
    private companion object {
        const val MAX_EVENT_NAME_LENGTH = 255
    }
}
