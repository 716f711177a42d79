/*
 * Carries an install ID for setInstallId. Construction throws IllegalArgumentException when the ID
 * is empty.
 */
package com.appsflyer.pluginbridge.model

/**
 * Sets the install identifier
 */
data class SetInstallIdRequest(
    val installId: String
) : RpcRequest() {
    override val methodName: String = "setInstallId"

    init {
        require(installId.isNotEmpty()) { "installId cannot be empty" }
    }
}
