/*
 * Turns one JSON-RPC style text message into a single typed RpcRequest value. parse decodes the
 * text and reads the "method" name and the "params" object. A when-dispatch on the name then
 * either returns a parameterless request value directly or passes params to a private helper,
 * which copies fields into a request model. Helpers read through org.json opt* accessors with
 * fallbacks, so absent fields become defaults rather than errors; only unreadable JSON and an
 * unrecognised method name raise exceptions. The class keeps no fields, so the same instance can
 * serve any number of parse calls.
 */
package com.appsflyer.pluginbridge.parser

import com.appsflyer.pluginbridge.model.AddPushNotificationDeepLinkPathRequest
import com.appsflyer.pluginbridge.model.AnonymizeUserRequest
import com.appsflyer.pluginbridge.model.AppendParametersToDeepLinkingURLRequest
import com.appsflyer.pluginbridge.model.ClearUserPiiRequest
import com.appsflyer.pluginbridge.model.CollectDataFromLauncherActivityRequest
import com.appsflyer.pluginbridge.model.DisableAppSetIdRequest
import com.appsflyer.pluginbridge.model.EnableFacebookDeferredApplinksRequest
import com.appsflyer.pluginbridge.model.EnableTCFDataCollectionRequest
import com.appsflyer.pluginbridge.model.GenerateInviteLinkRequest
import com.appsflyer.pluginbridge.model.GetAppsFlyerUIDRequest
import com.appsflyer.pluginbridge.model.GetAttributionIdRequest
import com.appsflyer.pluginbridge.model.GetHostNameRequest
import com.appsflyer.pluginbridge.model.GetHostPrefixRequest
import com.appsflyer.pluginbridge.model.GetOutOfStoreRequest
import com.appsflyer.pluginbridge.model.GetSdkVersionRequest
import com.appsflyer.pluginbridge.model.InitRequest
import com.appsflyer.pluginbridge.model.IsPreInstalledAppRequest
import com.appsflyer.pluginbridge.model.IsSessionReadyRequest
import com.appsflyer.pluginbridge.model.IsStoppedRequest
import com.appsflyer.pluginbridge.model.LogAdRevenueRequest
import com.appsflyer.pluginbridge.model.LogAndOpenStoreRequest
import com.appsflyer.pluginbridge.model.LogCrossPromoteImpressionRequest
import com.appsflyer.pluginbridge.model.LogEventRequest
import com.appsflyer.pluginbridge.model.LogInviteRequest
import com.appsflyer.pluginbridge.model.LogLocationRequest
import com.appsflyer.pluginbridge.model.LogSessionRequest
import com.appsflyer.pluginbridge.model.MethodNotFoundException
import com.appsflyer.pluginbridge.model.OnPauseRequest
import com.appsflyer.pluginbridge.model.PerformDeepLinkingRequest
import com.appsflyer.pluginbridge.model.RegisterConversionListenerRequest
import com.appsflyer.pluginbridge.model.RegisterSessionReadyListenerRequest
import com.appsflyer.pluginbridge.model.RpcRequest
import com.appsflyer.pluginbridge.model.SendPushNotificationDataRequest
import com.appsflyer.pluginbridge.model.SetAdditionalDataRequest
import com.appsflyer.pluginbridge.model.SetAndroidIdDataRequest
import com.appsflyer.pluginbridge.model.SetAppIdRequest
import com.appsflyer.pluginbridge.model.SetAppInviteOneLinkRequest
import com.appsflyer.pluginbridge.model.SetCollectAndroidIDRequest
import com.appsflyer.pluginbridge.model.SetConsentDataRequest
import com.appsflyer.pluginbridge.model.SetCurrencyCodeRequest
import com.appsflyer.pluginbridge.model.SetCustomerUserIdRequest
import com.appsflyer.pluginbridge.model.SetDebugLogRequest
import com.appsflyer.pluginbridge.model.SetDeepLinkTimeoutRequest
import com.appsflyer.pluginbridge.model.SetDisableAdvertisingIdentifiersRequest
import com.appsflyer.pluginbridge.model.SetDisableNetworkDataRequest
import com.appsflyer.pluginbridge.model.SetHostRequest
import com.appsflyer.pluginbridge.model.SetImeiDataRequest
import com.appsflyer.pluginbridge.model.SetInstallIdRequest
import com.appsflyer.pluginbridge.model.SetIsUpdateRequest
import com.appsflyer.pluginbridge.model.SetLogLevelRequest
import com.appsflyer.pluginbridge.model.SetMinTimeBetweenSessionsRequest
import com.appsflyer.pluginbridge.model.SetOaidDataRequest
import com.appsflyer.pluginbridge.model.SetOneLinkCustomDomainRequest
import com.appsflyer.pluginbridge.model.SetOutOfStoreRequest
import com.appsflyer.pluginbridge.model.SetPartnerDataRequest
import com.appsflyer.pluginbridge.model.SetPluginInfoRequest
import com.appsflyer.pluginbridge.model.SetPreinstallAttributionRequest
import com.appsflyer.pluginbridge.model.SetResolveDeepLinkURLsRequest
import com.appsflyer.pluginbridge.model.SetSharingFilterForPartnersRequest
import com.appsflyer.pluginbridge.model.SetUserEmailRequest
import com.appsflyer.pluginbridge.model.SetUserFbLoginIdRequest
import com.appsflyer.pluginbridge.model.SetUserFirstNameRequest
import com.appsflyer.pluginbridge.model.SetUserLastNameRequest
import com.appsflyer.pluginbridge.model.SetUserPhoneRequest
import com.appsflyer.pluginbridge.model.StartRequest
import com.appsflyer.pluginbridge.model.StopRequest
import com.appsflyer.pluginbridge.model.SubscribeForDeepLinkRequest
import com.appsflyer.pluginbridge.model.UnregisterConversionListenerRequest
import com.appsflyer.pluginbridge.model.UnregisterSessionReadyListenerRequest
import com.appsflyer.pluginbridge.model.UnsubscribeForDeepLinkRequest
import com.appsflyer.pluginbridge.model.UpdateServerUninstallTokenRequest
import com.appsflyer.pluginbridge.model.ValidateAndLogInAppPurchaseRequest
import com.appsflyer.sdk_base.util.JsonUtils
import org.json.JSONException
import org.json.JSONObject

class JsonRpcRequestParser {

    /**
     * Entry point. It returns the request model for the named method, throws
     * IllegalArgumentException when the text cannot be read as a JSON object, and throws
     * MethodNotFoundException when the name matches no branch. Names are matched exactly and
     * case-sensitively, so "Init" or " init" reaches the else branch.
     */
    fun parse(jsonString: String): RpcRequest {
        val json = try {
            JSONObject(jsonString)
        } catch (e: JSONException) {
            // Rewraps the org.json error so callers see one exception type for malformed input,
            // and keeps the original as the cause. Text whose top level is an array, such as
            // "[1]", also ends here, because JSONObject only accepts an object.
            throw IllegalArgumentException("Invalid JSON format: ${e.message}", e)
        }

        // A missing "method" becomes the empty string, which matches no branch, so the else branch
        // reports it with an empty name between the quotes. A numeric value such as 5 is read as
        // the text "5" and likewise fails the lookup.
        val method = json.optString("method", "")
        // When "params" is absent or is not an object, an empty object stands in. Every helper can
        // then read fields without null checks and simply receives its fallbacks. For example,
        // {"method":"start"} yields StartRequest(awaitResponse = false).
        val params = json.optJSONObject("params") ?: JSONObject()

        // Branches that name a request type without calling a helper return that value as is and
        // never look at params. Every other branch delegates to exactly one helper below. Adding a
        // method means a new branch here and, if it carries data, a matching helper. Note that the
        // wire name "isDebug" routes to the debug-log helper.
        return when (method) {
            "init" -> parseInitRequest(params)
            "start" -> parseStartRequest(params)
            "stop" -> parseStopRequest(params)
            "isStopped" -> IsStoppedRequest
            "logSession" -> LogSessionRequest
            "isSessionReady" -> IsSessionReadyRequest
            "onPause" -> OnPauseRequest
            "registerSessionReadyListener" -> RegisterSessionReadyListenerRequest
            "unregisterSessionReadyListener" -> UnregisterSessionReadyListenerRequest

            "logEvent" -> parseLogEventRequest(params)
            "logAdRevenue" -> parseLogAdRevenueRequest(params)
            "logCrossPromoteImpression" -> parseLogCrossPromoteImpressionRequest(params)
            "logAndOpenStore" -> parseLogAndOpenStoreRequest(params)
            "logInvite" -> parseLogInviteRequest(params)
            "generateInviteLink" -> parseGenerateInviteLinkRequest(params)
            "validateAndLogInAppPurchase" -> parseValidateAndLogInAppPurchaseRequest(params)
            "logLocation" -> parseLogLocationRequest(params)

            "registerConversionListener" -> RegisterConversionListenerRequest
            "unregisterConversionListener" -> UnregisterConversionListenerRequest
            "setCustomerUserId" -> parseSetCustomerUserIdRequest(params)
            "setUserFirstName" -> parseSetUserFirstNameRequest(params)
            "setUserLastName" -> parseSetUserLastNameRequest(params)
            "setUserEmail" -> parseSetUserEmailRequest(params)
            "setUserPhone" -> parseSetUserPhoneRequest(params)
            "setUserFbLoginId" -> parseSetUserFbLoginIdRequest(params)
            "setAppInviteOneLink" -> parseSetAppInviteOneLinkRequest(params)
            "getAppsFlyerUID" -> GetAppsFlyerUIDRequest
            "setPreinstallAttribution" -> parseSetPreinstallAttributionRequest(params)

            "setCollectAndroidID" -> parseSetCollectAndroidIDRequest(params)
            "setImeiData" -> parseSetImeiDataRequest(params)
            "setOaidData" -> parseSetOaidDataRequest(params)
            "setAndroidIdData" -> parseSetAndroidIdDataRequest(params)
            "setAdditionalData" -> parseSetAdditionalDataRequest(params)

            "setAppId" -> parseSetAppIdRequest(params)
            "setHost" -> parseSetHostRequest(params)
            "getHostName" -> GetHostNameRequest
            "getHostPrefix" -> GetHostPrefixRequest
            "setPluginInfo" -> parseSetPluginInfoRequest(params)
            "setLogLevel" -> parseSetLogLevelRequest(params)
            "isDebug" -> parseSetDebugLogRequest(params)
            "anonymizeUser" -> parseAnonymizeUserRequest(params)
            "setCurrencyCode" -> parseSetCurrencyCodeRequest(params)
            "setIsUpdate" -> parseSetIsUpdateRequest(params)
            "setOutOfStore" -> parseSetOutOfStoreRequest(params)
            "getOutOfStore" -> GetOutOfStoreRequest
            "setInstallId" -> parseSetInstallIdRequest(params)
            "getAttributionId" -> GetAttributionIdRequest
            "setMinTimeBetweenSessions" -> parseSetMinTimeBetweenSessionsRequest(params)

            "setDisableAdvertisingIdentifiers" -> parseSetDisableAdvertisingIdentifiersRequest(params)
            "setDisableNetworkData" -> parseSetDisableNetworkDataRequest(params)
            "enableTCFDataCollection" -> parseEnableTCFDataCollectionRequest(params)
            "isPreInstalledApp" -> IsPreInstalledAppRequest
            "disableAppSetId" -> DisableAppSetIdRequest
            "enableFacebookDeferredApplinks" -> parseEnableFacebookDeferredApplinksRequest(params)
            "getSdkVersion" -> GetSdkVersionRequest

            "subscribeForDeepLink" -> SubscribeForDeepLinkRequest
            "unsubscribeForDeepLink" -> UnsubscribeForDeepLinkRequest
            "performDeepLinking" -> parsePerformDeepLinkingRequest(params)
            "setDeepLinkTimeout" -> parseSetDeepLinkTimeoutRequest(params)
            "setResolveDeepLinkURLs" -> parseSetResolveDeepLinkURLsRequest(params)
            "setOneLinkCustomDomain" -> parseSetOneLinkCustomDomainRequest(params)
            "appendParametersToDeepLinkingURL" -> parseAppendParametersToDeepLinkingURLRequest(params)
            "addPushNotificationDeepLinkPath" -> parseAddPushNotificationDeepLinkPathRequest(params)
            "sendPushNotificationData" -> parseSendPushNotificationDataRequest(params)
            "updateServerUninstallToken" -> parseUpdateServerUninstallTokenRequest(params)
            "collectDataFromLauncherActivity" -> CollectDataFromLauncherActivityRequest

            "setPartnerData" -> parseSetPartnerDataRequest(params)
            "setSharingFilterForPartners" -> parseSetSharingFilterForPartnersRequest(params)
            "setConsentData" -> parseSetConsentDataRequest(params)
            "clearUserPii" -> ClearUserPiiRequest

            else -> throw MethodNotFoundException(
                "Unknown or missing method: '$method'"
            )
        }
    }

    /**
     * An absent or empty devKey is passed on as the empty string; nothing in this parser rejects
     * it.
     */
    private fun parseInitRequest(params: JSONObject): InitRequest {
        return InitRequest(devKey = params.optString("devKey", ""))
    }

    /**
     * awaitResponse falls back to false here and in logEvent, whereas generateInviteLink falls
     * back to true.
     */
    private fun parseStartRequest(params: JSONObject): StartRequest {
        return StartRequest(awaitResponse = params.optBoolean("awaitResponse", false))
    }

    private fun parseLogEventRequest(params: JSONObject): LogEventRequest {
        // eventValues stays null when the key is absent or not an object. setAdditionalData and
        // setPartnerData instead substitute an empty map. An explicit empty object {} still goes
        // through JsonUtils.toMap.
        val eventValues = params.optJSONObject("eventValues")?.let { JsonUtils.toMap(it) }
        return LogEventRequest(
            eventName = params.optString("eventName", ""),
            eventValues = eventValues,
            awaitResponse = params.optBoolean("awaitResponse", false)
        )
    }

    /**
     * The wire field is "isDebug", not "shouldEnable"; if it is absent, the request disables debug
     * logging (false).
     */
    private fun parseSetDebugLogRequest(params: JSONObject): SetDebugLogRequest {
        return SetDebugLogRequest(shouldEnable = params.optBoolean("isDebug", false))
    }

    /**
     * Each field falls back to "" on its own, so a request carrying only "plugin" still produces a
     * model with an empty pluginVersion.
     */
    private fun parseSetPluginInfoRequest(params: JSONObject): SetPluginInfoRequest {
        return SetPluginInfoRequest(
            plugin = params.optString("plugin", ""),
            pluginVersion = params.optString("pluginVersion", "")
        )
    }

    private fun parseSetCustomerUserIdRequest(params: JSONObject): SetCustomerUserIdRequest {
        return SetCustomerUserIdRequest(customerId = params.optString("customerId", ""))
    }

    private fun parseSetCurrencyCodeRequest(params: JSONObject): SetCurrencyCodeRequest {
        return SetCurrencyCodeRequest(currencyCode = params.optString("currencyCode", ""))
    }

    private fun parseSetAdditionalDataRequest(params: JSONObject): SetAdditionalDataRequest {
        // Unlike logEvent's values, a missing or non-object customData becomes an empty map, so
        // this request always carries a map and never null.
        val customData = params.optJSONObject("customData")?.let { JsonUtils.toMap(it) } ?: emptyMap()
        return SetAdditionalDataRequest(customData)
    }

    private fun parseSetAppInviteOneLinkRequest(params: JSONObject): SetAppInviteOneLinkRequest {
        return SetAppInviteOneLinkRequest(oneLinkId = params.optString("oneLinkId", ""))
    }

    private fun parseSetMinTimeBetweenSessionsRequest(params: JSONObject): SetMinTimeBetweenSessionsRequest {
        // An absent "seconds" gives 0, which is passed through as is; no lower or upper bound is
        // applied here.
        return SetMinTimeBetweenSessionsRequest(seconds = params.optInt("seconds", 0))
    }

    /**
     * The constructor arguments are positional, with the prefix first and the host name second.
     * Both are strings, so swapping them would compile and silently exchange their meaning. The
     * prefix is read through optNullableString without a fallback, while hostName falls back to
     * "".
     */
    private fun parseSetHostRequest(params: JSONObject): SetHostRequest {
        return SetHostRequest(
            params.optNullableString("hostPrefixName"),
            params.optString("hostName", "")
        )
    }

    private fun parseSetOutOfStoreRequest(params: JSONObject): SetOutOfStoreRequest {
        return SetOutOfStoreRequest(sourceName = params.optString("sourceName", ""))
    }

    private fun parseSetUserEmailRequest(params: JSONObject): SetUserEmailRequest {
        return SetUserEmailRequest(email = params.optString("email", ""))
    }

    /**
     * Country code and number are kept as separate strings, and each falls back to ""
     * independently. No formatting or joining happens here.
     */
    private fun parseSetUserPhoneRequest(params: JSONObject): SetUserPhoneRequest {
        return SetUserPhoneRequest(
            countryCode = params.optString("countryCode", ""),
            phoneNumber = params.optString("phoneNumber", "")
        )
    }

    private fun parseSetUserFirstNameRequest(params: JSONObject): SetUserFirstNameRequest {
        return SetUserFirstNameRequest(firstName = params.optString("firstName", ""))
    }

    private fun parseSetUserLastNameRequest(params: JSONObject): SetUserLastNameRequest {
        return SetUserLastNameRequest(lastName = params.optString("lastName", ""))
    }

    private fun parseSetUserFbLoginIdRequest(params: JSONObject): SetUserFbLoginIdRequest {
        // optString without a fallback yields "" for an absent key, and "" does not parse as a
        // Long. That leads to optLong, which returns 0 when the key is absent.
        val raw = params.optString("fbLoginId")
        // Trace: {"fbLoginId":"123"} parses directly to 123. {"fbLoginId":123} is first read as
        // the text "123", so it also gives 123. A missing key gives "", then null from
        // toLongOrNull, then 0 from optLong.
        val parsed = raw.toLongOrNull() ?: params.optLong("fbLoginId", 0)
        return SetUserFbLoginIdRequest(parsed)
    }

    private fun parseSetPartnerDataRequest(params: JSONObject): SetPartnerDataRequest {
        val partnerId = params.optString("partnerId", "")
        // partnerId falls back to "" and data to an empty map, so a bare setPartnerData call still
        // builds a request with both fields populated.
        val data = params.optJSONObject("data")?.let { JsonUtils.toMap(it) } ?: emptyMap()
        return SetPartnerDataRequest(partnerId, data)
    }

    private fun parseSetSharingFilterForPartnersRequest(params: JSONObject): SetSharingFilterForPartnersRequest {
        // The list is read through the optStringList extension, and no fallback list is passed
        // here; the same helper serves urls, domains and deepLinkPath below.
        return SetSharingFilterForPartnersRequest(
            partners = params.optStringList("partners")
        )
    }

    private fun parseSetPreinstallAttributionRequest(params: JSONObject): SetPreinstallAttributionRequest {
        return SetPreinstallAttributionRequest(
            mediaSource = params.optString("mediaSource", ""),
            campaign = params.optString("campaign", ""),
            siteId = params.optString("siteId", "")
        )
    }

    private fun parseSetConsentDataRequest(params: JSONObject): SetConsentDataRequest {
        // All four consent flags go through optNullableBoolean without a default, unlike the
        // optBoolean helpers in this class, which turn an absent flag into false. The order of the
        // named arguments does not matter.
        return SetConsentDataRequest(
            isUserSubjectToGDPR = params.optNullableBoolean("isUserSubjectToGDPR"),
            hasConsentForDataUsage = params.optNullableBoolean("hasConsentForDataUsage"),
            hasConsentForAdsPersonalization = params.optNullableBoolean("hasConsentForAdsPersonalization"),
            hasConsentForAdStorage = params.optNullableBoolean("hasConsentForAdStorage")
        )
    }

    private fun parseSetLogLevelRequest(params: JSONObject): SetLogLevelRequest {
        // The level is kept as its raw string; this parser does no mapping to a level value and
        // applies no check.
        return SetLogLevelRequest(logLevel = params.optString("logLevel", ""))
    }

    private fun parseSetIsUpdateRequest(params: JSONObject): SetIsUpdateRequest {
        // An absent isUpdate gives false; the same false fallback applies to the other single-flag
        // helpers below, except stop.
        return SetIsUpdateRequest(isUpdate = params.optBoolean("isUpdate", false))
    }

    private fun parseSetAppIdRequest(params: JSONObject): SetAppIdRequest {
        return SetAppIdRequest(appId = params.optString("appId", ""))
    }

    private fun parseSetInstallIdRequest(params: JSONObject): SetInstallIdRequest {
        return SetInstallIdRequest(installId = params.optString("installId", ""))
    }

    private fun parseSetImeiDataRequest(params: JSONObject): SetImeiDataRequest {
        // The identifier strings for IMEI, OAID and Android ID are each copied verbatim, with ""
        // when absent; no format check is done here.
        return SetImeiDataRequest(imei = params.optString("imei", ""))
    }

    private fun parseSetOaidDataRequest(params: JSONObject): SetOaidDataRequest {
        return SetOaidDataRequest(oaid = params.optString("oaid", ""))
    }

    private fun parseSetAndroidIdDataRequest(params: JSONObject): SetAndroidIdDataRequest {
        return SetAndroidIdDataRequest(androidId = params.optString("androidId", ""))
    }

    private fun parseAnonymizeUserRequest(params: JSONObject): AnonymizeUserRequest {
        // shouldAnonymize falls back to false, so a call with no params turns anonymisation off
        // rather than leaving it unchanged.
        return AnonymizeUserRequest(shouldAnonymize = params.optBoolean("shouldAnonymize", false))
    }

    private fun parseSetCollectAndroidIDRequest(params: JSONObject): SetCollectAndroidIDRequest {
        return SetCollectAndroidIDRequest(isCollect = params.optBoolean("isCollect", false))
    }

    private fun parseSetDisableAdvertisingIdentifiersRequest(params: JSONObject): SetDisableAdvertisingIdentifiersRequest {
        // This helper and the network-data helper both read a key named "isDisable", each from its
        // own params object.
        return SetDisableAdvertisingIdentifiersRequest(isDisable = params.optBoolean("isDisable", false))
    }

    private fun parseSetDisableNetworkDataRequest(params: JSONObject): SetDisableNetworkDataRequest {
        return SetDisableNetworkDataRequest(isDisable = params.optBoolean("isDisable", false))
    }

    private fun parseEnableTCFDataCollectionRequest(params: JSONObject): EnableTCFDataCollectionRequest {
        return EnableTCFDataCollectionRequest(shouldCollect = params.optBoolean("shouldCollect", false))
    }

    private fun parsePerformDeepLinkingRequest(params: JSONObject): PerformDeepLinkingRequest {
        // url falls back to "" and shouldTriggerSession to false, so a bare call requests deep
        // linking on an empty URL without triggering a session.
        return PerformDeepLinkingRequest(
            url = params.optString("url", ""),
            shouldTriggerSession = params.optBoolean("shouldTriggerSession", false)
        )
    }

    private fun parseSetDeepLinkTimeoutRequest(params: JSONObject): SetDeepLinkTimeoutRequest {
        // timeout is read as a Long and falls back to 0 when absent.
        return SetDeepLinkTimeoutRequest(timeout = params.optLong("timeout", 0))
    }

    private fun parseSetResolveDeepLinkURLsRequest(params: JSONObject): SetResolveDeepLinkURLsRequest {
        return SetResolveDeepLinkURLsRequest(urls = params.optStringList("urls"))
    }

    private fun parseSetOneLinkCustomDomainRequest(params: JSONObject): SetOneLinkCustomDomainRequest {
        return SetOneLinkCustomDomainRequest(domains = params.optStringList("domains"))
    }

    private fun parseAppendParametersToDeepLinkingURLRequest(params: JSONObject): AppendParametersToDeepLinkingURLRequest {
        val contains = params.optString("contains", "")
        // parameters uses JsonUtils.toStringMap, not toMap, and becomes an empty map when absent;
        // contains falls back to "".
        val parameters = params.optJSONObject("parameters")?.let { JsonUtils.toStringMap(it) } ?: emptyMap()
        return AppendParametersToDeepLinkingURLRequest(contains, parameters)
    }

    private fun parseAddPushNotificationDeepLinkPathRequest(params: JSONObject): AddPushNotificationDeepLinkPathRequest {
        return AddPushNotificationDeepLinkPathRequest(
            deepLinkPath = params.optStringList("deepLinkPath")
        )
    }

    private fun parseEnableFacebookDeferredApplinksRequest(params: JSONObject): EnableFacebookDeferredApplinksRequest {
        return EnableFacebookDeferredApplinksRequest(isEnabled = params.optBoolean("isEnabled", false))
    }

    private fun parseLogCrossPromoteImpressionRequest(params: JSONObject): LogCrossPromoteImpressionRequest {
        val appId = params.optString("appId", "")
        val campaign = params.optString("campaign", "")
        // userParams stays null when absent or not an object, and is converted with toStringMap;
        // the logAndOpenStore helper reads its fields the same way.
        val userParams = params.optJSONObject("userParams")?.let { JsonUtils.toStringMap(it) }
        return LogCrossPromoteImpressionRequest(appId, campaign, userParams)
    }

    private fun parseLogAndOpenStoreRequest(params: JSONObject): LogAndOpenStoreRequest {
        val promotedAppId = params.optString("promotedAppId", "")
        val campaign = params.optString("campaign", "")
        val userParams = params.optJSONObject("userParams")?.let { JsonUtils.toStringMap(it) }
        // The arguments are positional in the order promotedAppId, campaign, userParams, matching
        // the reads above.
        return LogAndOpenStoreRequest(promotedAppId, campaign, userParams)
    }

    private fun parseLogInviteRequest(params: JSONObject): LogInviteRequest {
        val channel = params.optString("channel", "")
        // eventParameters stays null when absent, and channel falls back to "".
        val eventParameters = params.optJSONObject("eventParameters")?.let { JsonUtils.toStringMap(it) }
        return LogInviteRequest(channel, eventParameters)
    }

    private fun parseGenerateInviteLinkRequest(params: JSONObject): GenerateInviteLinkRequest {
        // All seven string fields are read through optNullableString without a fallback, unlike
        // most strings in this class, which default to "".
        val channel = params.optNullableString("channel")
        val campaign = params.optNullableString("campaign")
        val referrerName = params.optNullableString("referrerName")
        val referrerImageUrl = params.optNullableString("referrerImageUrl")
        val customerId = params.optNullableString("customerId")
        val baseDeepLink = params.optNullableString("baseDeepLink")
        val brandDomain = params.optNullableString("brandDomain")
        val userParams = params.optJSONObject("userParams")?.let { JsonUtils.toStringMap(it) }
        // awaitResponse falls back to true here, unlike start and logEvent, so a call that omits
        // it will await a response.
        val awaitResponse = params.optBoolean("awaitResponse", true)

        // The nine arguments are positional, and seven of them are strings. Reordering any of them
        // would still compile but hand values to the wrong fields.
        return GenerateInviteLinkRequest(
            channel,
            campaign,
            referrerName,
            referrerImageUrl,
            customerId,
            baseDeepLink,
            brandDomain,
            userParams,
            awaitResponse
        )
    }

    private fun parseLogAdRevenueRequest(params: JSONObject): LogAdRevenueRequest {
        val monetizationNetwork = params.optString("monetizationNetwork", "")
        val mediationNetwork = params.optString("mediationNetwork", "")
        val currencyIso4217Code = params.optString("currencyIso4217Code", "")
        // revenue falls back to 0.0 when absent, so a missing amount cannot be told apart from an
        // explicit 0.
        val revenue = params.optDouble("revenue", 0.0)
        // additionalParameters is converted with toMap, not toStringMap as in the purchase and
        // invite helpers, and stays null when absent or not an object.
        val additionalParameters = params.optJSONObject("additionalParameters")?.let { JsonUtils.toMap(it) }
        return LogAdRevenueRequest(
            monetizationNetwork, mediationNetwork, currencyIso4217Code,
            revenue, additionalParameters
        )
    }

    private fun parseLogLocationRequest(params: JSONObject): LogLocationRequest {
        // Both coordinates fall back to 0.0, so a request missing either one produces a location
        // at 0.0 on that axis instead of an error.
        val latitude = params.optDouble("latitude", 0.0)
        val longitude = params.optDouble("longitude", 0.0)
        return LogLocationRequest(latitude, longitude)
    }

    private fun parseValidateAndLogInAppPurchaseRequest(params: JSONObject): ValidateAndLogInAppPurchaseRequest {
        val purchaseType = params.optString("purchaseType", "")
        val purchaseToken = params.optString("purchaseToken", "")
        val productId = params.optString("productId", "")
        // Purchase strings fall back to "", while additionalParameters uses toStringMap and stays
        // null when absent.
        val additionalParameters = params.optJSONObject("additionalParameters")?.let { JsonUtils.toStringMap(it) }
        return ValidateAndLogInAppPurchaseRequest(
            purchaseType, purchaseToken, productId, additionalParameters
        )
    }

    private fun parseSendPushNotificationDataRequest(params: JSONObject): SendPushNotificationDataRequest {
        val campaign = params.optString("campaign", "")
        val pid = params.optString("pid", "")
        val isRetargeting = params.optBoolean("isRetargeting", false)
        // isRetargeting falls back to false, and additionalParameters goes through toMap, staying
        // null when absent or not an object.
        val additionalParameters = params.optJSONObject("additionalParameters")?.let { JsonUtils.toMap(it) }
        return SendPushNotificationDataRequest(
            campaign, pid, isRetargeting, additionalParameters
        )
    }

    private fun parseUpdateServerUninstallTokenRequest(params: JSONObject): UpdateServerUninstallTokenRequest {
        // An absent token is passed on as ""; nothing in this parser rejects an empty token.
        return UpdateServerUninstallTokenRequest(token = params.optString("token", ""))
    }

    private fun parseStopRequest(params: JSONObject): StopRequest {
        // shouldStop falls back to true, the reverse of the other boolean fields here, so
        // {"method":"stop"} with no params asks to stop.
        return StopRequest(shouldStop = params.optBoolean("shouldStop", true))
    }
}
