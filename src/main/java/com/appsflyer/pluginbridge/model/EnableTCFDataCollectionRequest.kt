package com.appsflyer.pluginbridge.model

/**
 * Request data for enabling TCF data collection.
 */
data class EnableTCFDataCollectionRequest(
    val shouldCollect: Boolean
) : RpcRequest() {
    /**
     * The same fixed name whether shouldCollect is true or false.
     */
    override val methodName = "enableTCFDataCollection"
}
