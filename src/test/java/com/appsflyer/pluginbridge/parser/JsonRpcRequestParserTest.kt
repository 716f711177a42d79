/*
 * Checks that the JSON-RPC parser turns one request text into the matching typed request, or
 * rejects it with an exception. Each test builds the request envelope through the helper below,
 * compares the parsed result with a request built by hand, and relies on data-class or object
 * equality. The first group of tests covers each method family in turn. Later tests pin down
 * defaults, lenient type handling and the limits the request models enforce.
 */
package com.appsflyer.pluginbridge.parser

import com.appsflyer.pluginbridge.model.*
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/**
 * One test a job of the parser, then the rules those jobs rest on.
 */
class JsonRpcRequestParserTest {

    /**
     * A single parser instance serves every test in a class instance, so these tests assume the
     * parser keeps no state between calls.
     */
    private val parser = JsonRpcRequestParser()

    /**
     * Builds the envelope with id 1 by splicing the method and params into the text as they are,
     * so params must already be valid JSON text and the method must contain no quote; the default
     * "{}" stands for a call with no arguments.
     */
    private fun parse(method: String, params: String = "{}"): RpcRequest {
        return parser.parse("""{"id":1,"method":"$method","params":$params}""")
    }

    /**
     * Compares the whole exception message, so any change to the wording of a model check makes
     * the matching assertion fail.
     */
    private fun assertRejected(message: String, method: String, params: String) {
        assertEquals(message, assertFailsWith<IllegalArgumentException> { parse(method, params) }.message)
    }

    @Test
    fun lifecycle() {
        assertEquals(InitRequest(devKey = "key"), parse("init", """{"devKey":"key"}"""))
        assertEquals(StartRequest(awaitResponse = true), parse("start", """{"awaitResponse":true}"""))
        assertEquals(StopRequest(shouldStop = false), parse("stop", """{"shouldStop":false}"""))
        // Methods with no arguments map to singleton objects, so the parsed result must be that
        // same object and not a new instance.
        assertEquals(IsStoppedRequest, parse("isStopped"))
        assertEquals(LogSessionRequest, parse("logSession"))
        assertEquals(IsSessionReadyRequest, parse("isSessionReady"))
        assertEquals(OnPauseRequest, parse("onPause"))
        assertEquals(RegisterSessionReadyListenerRequest, parse("registerSessionReadyListener"))
        assertEquals(UnregisterSessionReadyListenerRequest, parse("unregisterSessionReadyListener"))
    }

    @Test
    fun eventsAndRevenue() {
        // Values in eventValues keep their JSON types: 9.99 is expected as BigDecimal("9.99")
        // rather than a Double, the nested object becomes a map, and the array becomes a list that
        // still holds the Int 2.
        assertEquals(
            LogEventRequest(
                eventName = "purchase",
                eventValues = mapOf("price" to BigDecimal("9.99"), "items" to listOf(mapOf("id" to "a"), 2)),
                awaitResponse = true
            ),
            parse("logEvent", """{"eventName":"purchase","eventValues":{"price":9.99,"items":[{"id":"a"},2]},"awaitResponse":true}""")
        )
        // additionalParameters here keeps the number 1 as an Int, unlike the maps that the next
        // cases turn into strings.
        assertEquals(
            LogAdRevenueRequest(
                monetizationNetwork = "net",
                mediationNetwork = "med",
                currencyIso4217Code = "USD",
                revenue = 1.5,
                additionalParameters = mapOf("a" to 1)
            ),
            parse("logAdRevenue", """{"monetizationNetwork":"net","mediationNetwork":"med","currencyIso4217Code":"USD","revenue":1.5,"additionalParameters":{"a":1}}""")
        )
        // userParams is turned into text, so {"n":5} is expected as "5", and in the following case
        // true is expected as "true".
        assertEquals(
            LogCrossPromoteImpressionRequest(appId = "app", campaign = "c", userParams = mapOf("n" to "5")),
            parse("logCrossPromoteImpression", """{"appId":"app","campaign":"c","userParams":{"n":5}}""")
        )
        assertEquals(
            LogAndOpenStoreRequest(promotedAppId = "app", campaign = "c", userParams = mapOf("b" to "true")),
            parse("logAndOpenStore", """{"promotedAppId":"app","campaign":"c","userParams":{"b":true}}""")
        )
        assertEquals(
            LogInviteRequest(channel = "mail", eventParameters = mapOf("k" to "v")),
            parse("logInvite", """{"channel":"mail","eventParameters":{"k":"v"}}""")
        )
        assertEquals(
            GenerateInviteLinkRequest(
                channel = "ch", campaign = "ca", referrerName = "rn", referrerImageUrl = "ri", customerId = "cu",
                baseDeepLink = "bd", brandDomain = "br", userParams = mapOf("u" to "1"), awaitResponse = false
            ),
            parse("generateInviteLink", """{"channel":"ch","campaign":"ca","referrerName":"rn","referrerImageUrl":"ri","customerId":"cu","baseDeepLink":"bd","brandDomain":"br","userParams":{"u":1},"awaitResponse":false}""")
        )
        // A key with the same name is treated differently by different methods: here
        // additionalParameters turns 2 into "2", while logAdRevenue and sendPushNotificationData
        // keep the original types.
        assertEquals(
            ValidateAndLogInAppPurchaseRequest(
                purchaseType = "subs", purchaseToken = "tok", productId = "p", additionalParameters = mapOf("q" to "2")
            ),
            parse("validateAndLogInAppPurchase", """{"purchaseType":"subs","purchaseToken":"tok","productId":"p","additionalParameters":{"q":2}}""")
        )
        assertEquals(LogLocationRequest(latitude = 52.5, longitude = -13.4), parse("logLocation", """{"latitude":52.5,"longitude":-13.4}"""))
    }

    @Test
    fun userIdentityAndAttribution() {
        assertEquals(RegisterConversionListenerRequest, parse("registerConversionListener"))
        assertEquals(UnregisterConversionListenerRequest, parse("unregisterConversionListener"))
        assertEquals(SetCustomerUserIdRequest(customerId = "u1"), parse("setCustomerUserId", """{"customerId":"u1"}"""))
        assertEquals(SetUserFirstNameRequest(firstName = "Ann"), parse("setUserFirstName", """{"firstName":"Ann"}"""))
        assertEquals(SetUserLastNameRequest(lastName = "Lee"), parse("setUserLastName", """{"lastName":"Lee"}"""))
        assertEquals(SetUserEmailRequest(email = "a@b.c"), parse("setUserEmail", """{"email":"a@b.c"}"""))
        assertEquals(
            SetUserPhoneRequest(countryCode = "+44", phoneNumber = "123"),
            parse("setUserPhone", """{"countryCode":"+44","phoneNumber":"123"}""")
        )
        // fbLoginId arrives as the string "77" but is expected as the number 77, so the parser
        // converts the text into a number.
        assertEquals(SetUserFbLoginIdRequest(fbLoginId = 77), parse("setUserFbLoginId", """{"fbLoginId":"77"}"""))
        assertEquals(SetAppInviteOneLinkRequest(oneLinkId = "ol"), parse("setAppInviteOneLink", """{"oneLinkId":"ol"}"""))
        // The expected wire name is read from the type's methodName, not written out by hand as it
        // is in the other cases.
        assertEquals(GetAppsFlyerUIDRequest, parse(GetAppsFlyerUIDRequest.methodName))
        assertEquals(
            SetPreinstallAttributionRequest(mediaSource = "m", campaign = "c", siteId = "s"),
            parse("setPreinstallAttribution", """{"mediaSource":"m","campaign":"c","siteId":"s"}""")
        )
    }

    @Test
    fun deviceIdentifiers() {
        assertEquals(SetCollectAndroidIDRequest(isCollect = true), parse("setCollectAndroidID", """{"isCollect":true}"""))
        assertEquals(SetImeiDataRequest(imei = "35"), parse("setImeiData", """{"imei":"35"}"""))
        assertEquals(SetOaidDataRequest(oaid = "oa"), parse("setOaidData", """{"oaid":"oa"}"""))
        assertEquals(SetAndroidIdDataRequest(androidId = "an"), parse("setAndroidIdData", """{"androidId":"an"}"""))
        // customData is converted at every depth: the object inside an object becomes a nested
        // map, and the array inside it becomes a list holding true.
        assertEquals(
            SetAdditionalDataRequest(customData = mapOf("a" to mapOf("b" to listOf(true)))),
            parse("setAdditionalData", """{"customData":{"a":{"b":[true]}}}""")
        )
    }

    @Test
    fun sdkConfiguration() {
        assertEquals(SetAppIdRequest(appId = "id"), parse("setAppId", """{"appId":"id"}"""))
        assertEquals(
            SetHostRequest(hostPrefixName = "pre", hostName = "host"),
            parse("setHost", """{"hostPrefixName":"pre","hostName":"host"}""")
        )
        assertEquals(GetHostNameRequest, parse("getHostName"))
        assertEquals(GetHostPrefixRequest, parse("getHostPrefix"))
        assertEquals(
            SetPluginInfoRequest(plugin = "bridge", pluginVersion = "6.1"),
            parse("setPluginInfo", """{"plugin":"bridge","pluginVersion":"6.1"}""")
        )
        assertEquals(SetLogLevelRequest(logLevel = "VERBOSE"), parse("setLogLevel", """{"logLevel":"VERBOSE"}"""))
        // The wire method "isDebug" with the key "isDebug" produces SetDebugLogRequest, whose
        // field is shouldEnable, so the method, key and field names do not match.
        assertEquals(SetDebugLogRequest(shouldEnable = true), parse("isDebug", """{"isDebug":true}"""))
        assertEquals(AnonymizeUserRequest(shouldAnonymize = true), parse("anonymizeUser", """{"shouldAnonymize":true}"""))
        assertEquals(SetCurrencyCodeRequest(currencyCode = "EUR"), parse("setCurrencyCode", """{"currencyCode":"EUR"}"""))
        assertEquals(SetIsUpdateRequest(isUpdate = true), parse("setIsUpdate", """{"isUpdate":true}"""))
        assertEquals(SetOutOfStoreRequest(sourceName = "src"), parse("setOutOfStore", """{"sourceName":"src"}"""))
        assertEquals(GetOutOfStoreRequest, parse("getOutOfStore"))
        assertEquals(SetInstallIdRequest(installId = "inst"), parse("setInstallId", """{"installId":"inst"}"""))
        assertEquals(GetAttributionIdRequest, parse("getAttributionId"))
        assertEquals(SetMinTimeBetweenSessionsRequest(seconds = 30), parse("setMinTimeBetweenSessions", """{"seconds":30}"""))
    }

    @Test
    fun dataCollectionSwitches() {
        assertEquals(
            SetDisableAdvertisingIdentifiersRequest(isDisable = true),
            parse("setDisableAdvertisingIdentifiers", """{"isDisable":true}""")
        )
        assertEquals(SetDisableNetworkDataRequest(isDisable = true), parse("setDisableNetworkData", """{"isDisable":true}"""))
        assertEquals(EnableTCFDataCollectionRequest(shouldCollect = true), parse("enableTCFDataCollection", """{"shouldCollect":true}"""))
        assertEquals(IsPreInstalledAppRequest, parse("isPreInstalledApp"))
        assertEquals(DisableAppSetIdRequest, parse("disableAppSetId"))
        assertEquals(
            EnableFacebookDeferredApplinksRequest(isEnabled = true),
            parse("enableFacebookDeferredApplinks", """{"isEnabled":true}""")
        )
        assertEquals(GetSdkVersionRequest, parse("getSdkVersion"))
    }

    @Test
    fun deepLinkingAndPush() {
        assertEquals(SubscribeForDeepLinkRequest, parse("subscribeForDeepLink"))
        assertEquals(UnsubscribeForDeepLinkRequest, parse("unsubscribeForDeepLink"))
        assertEquals(
            PerformDeepLinkingRequest(url = "app://x", shouldTriggerSession = true),
            parse("performDeepLinking", """{"url":"app://x","shouldTriggerSession":true}""")
        )
        assertEquals(SetDeepLinkTimeoutRequest(timeout = 3000), parse("setDeepLinkTimeout", """{"timeout":3000}"""))
        assertEquals(SetResolveDeepLinkURLsRequest(urls = listOf("a", "b")), parse("setResolveDeepLinkURLs", """{"urls":["a","b"]}"""))
        assertEquals(
            SetOneLinkCustomDomainRequest(domains = listOf("d1", "d2")),
            parse("setOneLinkCustomDomain", """{"domains":["d1","d2"]}""")
        )
        // parameters turns its values into text like userParams, so 5 becomes "5" while "x" stays
        // as it is.
        assertEquals(
            AppendParametersToDeepLinkingURLRequest(contains = "go", parameters = mapOf("pid" to "x", "n" to "5")),
            parse("appendParametersToDeepLinkingURL", """{"contains":"go","parameters":{"pid":"x","n":5}}""")
        )
        assertEquals(
            AddPushNotificationDeepLinkPathRequest(deepLinkPath = listOf("data", "link")),
            parse("addPushNotificationDeepLinkPath", """{"deepLinkPath":["data","link"]}""")
        )
        assertEquals(
            SendPushNotificationDataRequest(
                campaign = "c", pid = "p", isRetargeting = true, additionalParameters = mapOf("k" to listOf(1))
            ),
            parse("sendPushNotificationData", """{"campaign":"c","pid":"p","isRetargeting":true,"additionalParameters":{"k":[1]}}""")
        )
        assertEquals(UpdateServerUninstallTokenRequest(token = "t"), parse("updateServerUninstallToken", """{"token":"t"}"""))
        assertEquals(CollectDataFromLauncherActivityRequest, parse("collectDataFromLauncherActivity"))
    }

    @Test
    fun partnersConsentAndPii() {
        // data keeps its value types, so the number 2 stays an Int next to the string "v".
        assertEquals(
            SetPartnerDataRequest(partnerId = "p", data = mapOf("k" to "v", "n" to 2)),
            parse("setPartnerData", """{"partnerId":"p","data":{"k":"v","n":2}}""")
        )
        assertEquals(
            SetSharingFilterForPartnersRequest(partners = listOf("a", "b")),
            parse("setSharingFilterForPartners", """{"partners":["a","b"]}""")
        )
        // Consent flags that are left out come back as null, not false, so a request can tell a
        // missing answer apart from a negative one.
        assertEquals(
            SetConsentDataRequest(
                isUserSubjectToGDPR = true, hasConsentForDataUsage = false,
                hasConsentForAdsPersonalization = null, hasConsentForAdStorage = null
            ),
            parse("setConsentData", """{"isUserSubjectToGDPR":true,"hasConsentForDataUsage":false}""")
        )
        assertEquals(ClearUserPiiRequest, parse("clearUserPii"))
    }

    @Test
    fun rejectingBadRequests() {
        val malformed = assertFailsWith<IllegalArgumentException> { parser.parse("not json") }
        // Text that is not JSON raises IllegalArgumentException, not a parser-specific type, and
        // only the start of its message is fixed.
        assertTrue(malformed.message!!.startsWith("Invalid JSON format: "))
        assertEquals("Unknown or missing method: 'nope'", assertFailsWith<MethodNotFoundException> { parse("nope") }.message)
        // A missing method key is reported the same way as an unknown method, with
        // MethodNotFoundException.
        assertFailsWith<MethodNotFoundException> { parser.parse("""{"params":{}}""") }
        // The next two cases show that a required list or string missing from params raises
        // IllegalArgumentException naming the field.
        assertRejected("urls cannot be empty", "setResolveDeepLinkURLs", "{}")
        assertRejected("phoneNumber cannot be empty", "setUserPhone", """{"countryCode":"+44"}""")
    }

    @Test
    fun defaultsThatDiffer() {
        // Defaults differ between methods: stop defaults shouldStop to true, while start and
        // logEvent default awaitResponse to false.
        assertEquals(StopRequest(shouldStop = true), parse("stop"))
        // A params value that is a string rather than an object is treated like empty params, so
        // the default applies and no error is raised.
        assertEquals(StopRequest(shouldStop = true), parser.parse("""{"method":"stop","params":"no"}"""))
        assertEquals(StartRequest(awaitResponse = false), parse("start"))
        assertEquals(LogEventRequest(eventName = "e", eventValues = null, awaitResponse = false), parse("logEvent", """{"eventName":"e"}"""))
        // generateInviteLink defaults awaitResponse to true, the opposite of start and logEvent.
        // An explicit JSON null for referrerName reads the same as an absent key.
        assertEquals(
            GenerateInviteLinkRequest(
                channel = "ch", campaign = "ca", referrerName = null, referrerImageUrl = null, customerId = null,
                baseDeepLink = null, brandDomain = null, userParams = null, awaitResponse = true
            ),
            parse("generateInviteLink", """{"channel":"ch","campaign":"ca","referrerName":null}""")
        )
        // A missing customData gives an empty map, while a missing eventValues in logEvent gives
        // null.
        assertEquals(SetAdditionalDataRequest(customData = emptyMap()), parse("setAdditionalData"))
        assertEquals(SetHostRequest(hostPrefixName = null, hostName = "host"), parse("setHost", """{"hostName":"host"}"""))
        // A boolean key holding the string "yes" is read as null, not as true and not as an error.
        assertEquals(
            SetConsentDataRequest(null, null, null, null),
            parse("setConsentData", """{"isUserSubjectToGDPR":"yes"}""")
        )
        // A non-array partners value gives an empty list. Unlike urls, an empty partners list is
        // accepted.
        assertEquals(SetSharingFilterForPartnersRequest(partners = emptyList()), parse("setSharingFilterForPartners", """{"partners":"a"}"""))
    }

    @Test
    fun numbersReadLeniently() {
        // A 19-digit string must come back exactly as the same number, so the parser cannot pass
        // it through a Double, which would round it.
        assertEquals(
            SetUserFbLoginIdRequest(fbLoginId = 1234567890123456789),
            parse("setUserFbLoginId", """{"fbLoginId":"1234567890123456789"}""")
        )
        assertEquals(SetUserFbLoginIdRequest(fbLoginId = 42), parse("setUserFbLoginId", """{"fbLoginId":42}"""))
        // Text that is not a number gives 0 and does not raise an error. In the next case, 2.9 is
        // cut down to 2 rather than rounded to 3.
        assertEquals(SetUserFbLoginIdRequest(fbLoginId = 0), parse("setUserFbLoginId", """{"fbLoginId":"abc"}"""))
        assertEquals(SetMinTimeBetweenSessionsRequest(seconds = 2), parse("setMinTimeBetweenSessions", """{"seconds":2.9}"""))
    }

    @Test
    fun modelChecksAtTheirEdges() {
        // The 255-character name is the largest allowed; one more character, 256 in total, is
        // rejected.
        val name255 = "e".repeat(255)
        assertEquals(LogEventRequest(eventName = name255, eventValues = null), parse("logEvent", """{"eventName":"$name255"}"""))
        assertRejected("eventName too long (max 255)", "logEvent", """{"eventName":"${name255}e"}""")
        // A two-letter code fails the three-character rule. The logAdRevenue case gives no revenue
        // and still reaches the currency check.
        assertRejected("currencyCode must be a 3 character ISO 4217 code", "setCurrencyCode", """{"currencyCode":"US"}""")
        assertRejected(
            "currencyIso4217Code must be a 3 character ISO 4217 code",
            "logAdRevenue", """{"monetizationNetwork":"n","mediationNetwork":"m","currencyIso4217Code":"US"}"""
        )
        // The limits include their end points: latitude 90 and longitude -180 pass, while 90.5 and
        // -180.5 fail.
        assertEquals(LogLocationRequest(latitude = 90.0, longitude = -180.0), parse("logLocation", """{"latitude":90,"longitude":-180}"""))
        assertRejected("latitude must be between -90.0 and 90.0", "logLocation", """{"latitude":90.5}""")
        assertRejected("longitude must be between -180.0 and 180.0", "logLocation", """{"longitude":-180.5}""")
        // A timeout of 0 already counts as not positive, and a seconds value of -1 is rejected as
        // negative.
        assertRejected("timeout must be positive", "setDeepLinkTimeout", """{"timeout":0}""")
        assertRejected("seconds must be non-negative", "setMinTimeBetweenSessions", """{"seconds":-1}""")
    }
}
