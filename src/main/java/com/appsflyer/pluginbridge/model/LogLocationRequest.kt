/*
 * Holds a coordinate pair for a logLocation call, checking both values against inclusive degree
 * bounds when it is built.
 */
package com.appsflyer.pluginbridge.model

data class LogLocationRequest(
    val latitude: Double,
    val longitude: Double
) : RpcRequest() {
    override val methodName: String = "logLocation"
    
    init {
        // The ranges are inclusive, so latitude 90.0 passes while 90.1 throws
        // IllegalArgumentException; NaN fails both checks.
        require(latitude in MIN_LATITUDE..MAX_LATITUDE) { 
            "latitude must be between $MIN_LATITUDE and $MAX_LATITUDE" 
        }
        require(longitude in MIN_LONGITUDE..MAX_LONGITUDE) { 
            "longitude must be between $MIN_LONGITUDE and $MAX_LONGITUDE" 
        }
    }
    
    private companion object {
        const val MIN_LATITUDE = -90.0
        const val MAX_LATITUDE = 90.0
        const val MIN_LONGITUDE = -180.0
        const val MAX_LONGITUDE = 180.0
    }
}
