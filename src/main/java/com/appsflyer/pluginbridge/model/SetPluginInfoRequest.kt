/*
 * Carries plugin and pluginVersion for setPluginInfo; both must be non-empty, and plugin is
 * checked first, so its message is the one thrown when both are empty.
 */
package com.appsflyer.pluginbridge.model

data class SetPluginInfoRequest(
    val plugin: String,
    val pluginVersion: String
) : RpcRequest() {
    init {
        require(plugin.isNotEmpty()) { "plugin cannot be empty" }
        require(pluginVersion.isNotEmpty()) { "pluginVersion cannot be empty" }
    }
    
    override val methodName = "setPluginInfo"
}
