/*
 * Feeds setConsentData four consent flags, each of which may be null, and none is validated.
 */
package com.appsflyer.pluginbridge.model

data class SetConsentDataRequest(val isUserSubjectToGDPR: Boolean?, val hasConsentForDataUsage: Boolean?, val hasConsentForAdsPersonalization: Boolean?, val hasConsentForAdStorage: Boolean?) : RpcRequest() {
    override val methodName: String
        get() = "setConsentData"
}
