package com.appsflyer.sdk_base.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns org.json objects into plain Kotlin maps for the typed requests.
 */
object JsonUtils {

    /**
     * Every key of the object; a nested object becomes a map and an array a list, converted the same
     * way at any depth. Strings, numbers, booleans and JSONObject.NULL stay as they are.
     */
    fun toMap(json: JSONObject): Map<String, Any> {
        // JSONObject.NULL is kept as an object rather than Kotlin null, so the map can stay
        // Map<String, Any>.
        fun convert(value: Any): Any = when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> value.map { convert(it) }
            else -> value
        }
        // Keys come from keySet, so get always finds a value and never hits a missing key.
        return json.keySet().associateWith { convert(json.get(it)) }
    }

    /**
     * Every key to its value's text, so 5 gives "5" and true gives "true".
     */
    fun toStringMap(json: JSONObject): Map<String, String> {
        // A nested object or array becomes its JSON text here, not a map or list.
        return json.keySet().associateWith { json.get(it).toString() }
    }
}
