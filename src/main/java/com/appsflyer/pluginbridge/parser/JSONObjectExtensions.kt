package com.appsflyer.pluginbridge.parser

import org.json.JSONObject

/**
 * The text at key, or null when the key is absent or JSON null.
 */
internal fun JSONObject.optNullableString(key: String): String? {
    // isNull covers both an absent key and JSON null. Any other value comes back as its text, so 5
    // gives "5".
    return if (isNull(key)) null else optString(key)
}

/**
 * The value at key when it is a JSON boolean; null when absent, JSON null or of another type.
 */
internal fun JSONObject.optNullableBoolean(key: String): Boolean? {
    // Only a real JSON boolean passes. The string "true" gives null, not true.
    return opt(key) as? Boolean
}

/**
 * The array's elements as text; an absent key or a value that isn't an array gives an empty list.
 */
internal fun JSONObject.optStringList(key: String): List<String> {
    val array = optJSONArray(key) ?: return emptyList()
    // The list always has one entry per array element, and non-string elements become their text.
    return List(array.length()) { array.optString(it) }
}
