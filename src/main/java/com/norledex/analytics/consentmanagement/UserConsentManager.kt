/*
 * Reads the user's consent through the OneTrust SDK held in oneTrustSdk and forwards it to Adobe
 * services. Entry points such as getUserConsentFor, showBanner and showPreferences first check the
 * feature flag. They then either use the SDK's stored data or start the SDK through initializeSDK,
 * whose success path refreshes supportedSdkMap, posts consents through consentService and
 * registers the event listener once. After that, listener callbacks for accept and confirm actions
 * post consents again and send a tracking action. The state kept across calls is the ecid captured
 * from Identity, the last Quebec flag seen, and whether the listener is registered.
 */
package com.norledex.analytics.consentmanagement

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import com.norledex.analytics.R
import com.norledex.analytics.UserConsentAnalyticsTracking
import com.norledex.analytics.api.AdobeConsentApiService
import com.norledex.analytics.api.CanadianImperialBankOfCommerce
import com.norledex.analytics.api.ECID
import com.norledex.analytics.api.IdentityMap
import com.norledex.analytics.api.UserConsentApiClient
import com.norledex.analytics.api.UserConsentBody
import com.norledex.analytics.api.UserConsentHeader
import com.norledex.analytics.api.UserConsentRequest
import com.norledex.analytics.api.UserConsentResponse
import com.norledex.analytics.api.XdmEntity
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * supportedSdkMap maps a supported analytics name, such as FIREBASE_ANDROID, to the SDK id read
 * from the start-up response. It stays empty until a successful start yields at least one entry.
 */
class UserConsentManager(
    @PublishedApi
    internal val oneTrustSdk: OTPublishersHeadlessSDK,
    @ApplicationContext private val context: Context,
    private val featureUseCase: ConsentManagerFeatureUseCase,
    @PublishedApi
    internal val supportedSdkMap: MutableMap<String, String> = mutableMapOf(),
    private val consentService: AdobeConsentApiService = UserConsentApiClient.service
) {
    /**
     * Experience Cloud ID set from the Identity callback in getUserConsentFor. It stays empty
     * until that callback runs, and updateAepConsents sends it both as personalIdentifier and as
     * the identity map entry.
     */
    private var ecid: String = ""

    // Last known Quebec region state. When it changes, the SDK data is cleared so it
    // can be reinitialized according to the new Quebec state.
    private var lastQcRegionEnabled = false

    // The OneTrust event listener is registered only once, on the first successful SDK start.
    private var isEventListenerAdded = false

    /**
     * Runs on construction, so the fixed "collect" consent reaches Adobe before any consent is
     * read from oneTrustSdk.
     */
    init {
        updateSimpliiConsentValues()
    }

    /**
     * Builds one request from the current group statuses and the stored ecid and sends it
     * asynchronously. Nothing is sent while the feature is off, and a failed call is only logged,
     * with no retry.
     */
    private fun updateAepConsents() {
        if (!isFeatureEnabled()) return

        consentService.postUserConsentData(
            UserConsentRequest(
                header = UserConsentHeader(),
                body = UserConsentBody(
                    xdm = XdmEntity(
                        optionsExecutions = CanadianImperialBankOfCommerce(
                            consents = collectAepConsents().toMutableMap(),
                            personalIdentifier = ecid
                        ),
                        identityMap = IdentityMap(ecid = listOf(ECID(id = ecid)))
                    )
                )
            )
        ).enqueue(object : Callback<UserConsentResponse> {
            // Any server response, successful or not, is ignored.
            override fun onResponse(
                call: Call<UserConsentResponse>,
                response: Response<UserConsentResponse>
            ) = Unit

            override fun onFailure(call: Call<UserConsentResponse>, t: Throwable) {
                Timber.e("exception: ${t.message}")
            }
        })
    }

    /**
     * Wires SDK UI events to side effects: accept-all and confirm actions post consents and track
     * an action, display and hide events only track, and all other events do nothing. Each call
     * adds a new listener, so initializeSDK guards it with isEventListenerAdded.
     */
    private fun otEventListener() {
        oneTrustSdk.addEventListener(object : OTEventListener() {
            override fun onPreferenceCenterAcceptAll() {
                updateAepConsents()
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:preference-center:accept-all-cookies")
            }

            override fun onPreferenceCenterConfirmChoices() {
                updateAepConsents()
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:preference-center:confirm-my-choices")
            }

            // Tracking only: showing or hiding the banner or preference center changes no consent,
            // so no request is posted.
            override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:manage-cookie-preferences:display")
            }

            override fun onHidePreferenceCenter() {
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:preference-center:hide")
            }

            override fun onBannerClickedAcceptAll() {
                updateAepConsents()
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:consent-banner:accept-all-cookies")
            }

            override fun onShowBanner(reason: OTUIDisplayReason?) {
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:consent-banner:display")
            }

            override fun onHideBanner() {
                UserConsentAnalyticsTracking()
                    .trackAction("simplii:onetrust:consent-banner:close")
            }

            // Reject-all and per-item changes post nothing here; posted consents change only on
            // the accept and confirm events above or on a successful SDK start.
            override fun allSDKViewsDismissed(dismissedUI: String?) = Unit
            override fun onBannerClickedRejectAll() = Unit
            override fun onHideVendorList() = Unit
            override fun onPreferenceCenterRejectAll() = Unit
            override fun onShowVendorList() = Unit
            override fun onSdkListSdkConsentChanged(sdkId: String, consentStatus: Int) = Unit
            override fun onVendorConfirmChoices() = Unit
            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) = Unit
            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String,
                legitInterest: Int
            ) = Unit

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String,
                legitInterest: Int
            ) = Unit

            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) =
                Unit
        })
    }

    /**
     * Looks up the SDK id for sdkName in supportedSdkMap and asks oneTrustSdk for its status; a
     * name with no mapping gives a null status. The first UserConsentState whose consent equals
     * the status is returned, else Unknown.
     */
    @PublishedApi
    internal fun getConsentState(sdkName: String): UserConsentState {
        val status = supportedSdkMap[sdkName]?.let {
            oneTrustSdk.getConsentStatusForSDKId(it)
        }
        return UserConsentState.values().firstOrNull { it.consent == status } ?: UserConsentState.Unknown
    }

    /**
     * Besides reading the banner state, this checks for a Quebec change: when
     * LocaleUtils.isQCRegionEnabled differs from lastQcRegionEnabled, SDK data is cleared and the
     * new flag is stored before isBannerShown is read.
     */
    private fun isBannerDisplayed(): Boolean {
        // True when the flag is unchanged since the last check. The first check with the flag on
        // compares true to the initial false and clears the data.
        val isQcRegionEnabled = (LocaleUtils.isQCRegionEnabled == lastQcRegionEnabled)
        if (!isQcRegionEnabled){
            oneTrustSdk.clearOTSDKData()
            lastQcRegionEnabled = LocaleUtils.isQCRegionEnabled
        }
        // Callers take true to mean the SDK can be used as is and skip initializeSDK; any result
        // of zero or more counts as true.
        return oneTrustSdk.isBannerShown(context) >= 0
    }

    /**
     * Maps each GroupCategory's aepIdentifier to {"val": "y"} when its group status equals
     * Granted.consent, and to {"val": "n"} otherwise. For example, a granted Advertising group and
     * a withheld Performance group give y and n under their identifiers.
     */
    @VisibleForTesting
    fun collectAepConsents(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            GroupCategory.values().forEach { groupCategory ->
                val code = groupCategory.categoryCode
                val status = oneTrustSdk.getConsentStatusForGroupId(code)
                // Every status other than granted becomes "n", including unknown ones.
                val value =
                    if (status == UserConsentState.Granted.consent) {
                        "y"
                    } else {
                        "n"
                    }

                // Only the five categories listed here are written to the map.
                when (groupCategory) {
                    GroupCategory.Advertising,
                    GroupCategory.Functional,
                    GroupCategory.Performance,
                    GroupCategory.SocialMedia,
                    GroupCategory.StrictlyNecessary -> put(
                        groupCategory.aepIdentifier, mutableMapOf("val" to value)
                    )
                }
            }
        }
    }

    /**
     * Returns the SDK's consent script for use in a WebView; unlike the other getters, it does not
     * check the feature flag.
     */
    fun getConsentAsJS(): String? = oneTrustSdk.getOTConsentJSForWebView()

    /**
     * Joins the codes of granted groups with commas in GroupCategory order; for example, granted
     * groups with codes A and B give "A,B". Returns null when the feature is off or no group is
     * granted.
     */
    fun getConsentGroups(): String? {
        return if (isFeatureEnabled()) {
            mutableSetOf<String>().apply {
                GroupCategory.values().forEach { groupCategory ->
                    val code = groupCategory.categoryCode
                    val status = oneTrustSdk.getConsentStatusForGroupId(code)
                    if (status == UserConsentState.Granted.consent) add(groupCategory.categoryCode)
                }
            }.takeIf { it.isNotEmpty() }?.joinToString(",")
        } else null
    }

    /**
     * Returns the active profile id, turning null, empty or blank ids into null; also null while
     * the feature is off.
     */
    fun getConsentID(): String? {
        if (!isFeatureEnabled()) return null
        val id = oneTrustSdk.getCurrentActiveProfile()
        return if (!id.isNullOrBlank()) id else null
    }

    /**
     * Picks the Quebec template when the domain info's regionCode equals the configured Quebec
     * code, and the rest-of-Canada template otherwise. Returns null when the feature is off or the
     * domain info is empty.
     */
    fun getConsentTemplate(): String? {
        return if (isFeatureEnabled() && oneTrustSdk.getDomainInfo().length() != 0) {
            val regionCode = oneTrustSdk.getDomainInfo().getString("regionCode")
            if (regionCode == context.getString(R.string.one_trust_quebec_region_code)) {
                context.getString(R.string.one_trust_template_quebec_region)
            } else {
                context.getString(R.string.one_trust_template_rest_of_canada_region)
            }
        } else null
    }

    /**
     * Returns the state known now and also passes it to onResponse. When the SDK must be started,
     * onResponse first receives Unknown and later the outcome of the start, so it runs twice. With
     * the feature off, every SDK is reported as Granted.
     */
    fun getUserConsentFor(
        sdkName: String,
        onResponse: (state: UserConsentState, sdkName: String) -> Unit = { _, _ -> }
    ): UserConsentState {
        // The callback may run after this method returns, so ecid is updated later; a null ID
        // becomes an empty string.
        Identity.getExperienceCloudId {
            ecid = it ?: ""
        }

        val state = when {
            !isFeatureEnabled() -> UserConsentState.Granted

            // Stored data is used only when isBannerDisplayed holds and an earlier successful
            // start has filled supportedSdkMap. isBannerDisplayed runs first and may clear SDK
            // data on a Quebec change.
            isBannerDisplayed() && supportedSdkMap.isNotEmpty() -> {
                getConsentState(sdkName)
            }

            else -> {
                // The real state is reported from here, after initializeSDK's success path has
                // refreshed supportedSdkMap.
                initializeSDK(object : OTCallback {
                    override fun onSuccess(otSuccessResponse: OTResponse) {
                        onResponse(getConsentState(sdkName), sdkName)
                    }

                    override fun onFailure(otErrorResponse: OTResponse) {
                        onResponse(UserConsentState.Unknown, sdkName)
                    }
                })

                UserConsentState.Unknown
            }
        }

        onResponse(state, sdkName)
        return state
    }

    /**
     * Builds profile, UX and SDK parameters, then starts oneTrustSdk with the domain URL, domain
     * id and locale language. When the feature is off it returns without starting and without
     * calling back.
     */
    @VisibleForTesting
    fun initializeSDK(callback: OTCallback?) {
        if (!isFeatureEnabled()) return

        val profileParams = OTProfileSyncParams.OTProfileSyncParamsBuilder
            .newInstance()
            .build()

        // UX parameters come from the raw resource ot_ux_parameter; if its content is not valid
        // JSON, the JSONObject constructor throws here.
        val uxParams = OTUXParams.OTUXParamsBuilder
            .newInstance()
            .setOTSDKTheme("OT_SDK_UI_THEME")
            .setUXParams(
                JSONObject(
                    Utils.loadResourceFile(
                        context, R.raw.ot_ux_parameter
                    )
                )
            )
            .build()

        val sdkParams = OTSdkParams.SdkParamsBuilder
            .newInstance()
            .apply {
                // Country and region codes are set only for Quebec and are left unset otherwise.
                if (LocaleUtils.isQCRegionEnabled) {
                    setOTCountryCode(LocaleUtils.getLocale().country)
                    setOTRegionCode("QC")
                }
            }
            .shouldCreateProfile("false")
            .setProfileSyncParams(profileParams)
            .setOTUXParams(uxParams)
            .build()

        oneTrustSdk.startSDK(
            context.getString(R.string.one_trust_domain_url),
            context.getString(R.string.one_trust_domain_id),
            LocaleUtils.getLocale().language,
            sdkParams,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // Consents are posted on every successful start, not only the first.
                    updateAepConsents()

                    // responseData must hold a JSON object; any other payload makes asJsonObject
                    // throw.
                    JsonParser.parseString(otSuccessResponse.responseData)
                        .asJsonObject
                        .let { parseSuccessJson(it) }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            // The map is replaced only when parsing found at least one supported
                            // SDK, so an empty result keeps the previous mappings.
                            supportedSdkMap.apply {
                                clear()
                                putAll(it)
                            }
                        }

                    // Sets up the OneTrust SDK listener
                    if (!isEventListenerAdded) {
                        otEventListener()
                        isEventListenerAdded = true
                    }

                    // Runs after the map refresh, so callers such as getUserConsentFor read the
                    // updated mappings.
                    callback?.onSuccess(otSuccessResponse)
                }

                // Failures are only logged, then passed on to the caller's callback.
                override fun onFailure(otErrorResponse: OTResponse) {
                    Timber.i("OneTrust SDK could not be initialized")
                    callback?.onFailure(otErrorResponse)
                }
            }
        )

    }

    /**
     * Read on each call rather than cached, so a change to the feature flag takes effect on the
     * next call.
     */
    fun isFeatureEnabled(): Boolean = featureUseCase.isFeatureEnabled()

    /**
     * Initializes the OneTrust SDK again after a local change.
     */
    fun notifyLocalChange() {
        if (isFeatureEnabled()) initializeSDK(null)
    }

    /**
     * Walks culture.DomainData.Groups[*].FirstPartyCookies[*], skipping any level of the wrong
     * JSON type, and maps Name to SdkId for names in supportedAnalytics. For example, {"Name":
     * "Firebase_Android", "SdkId": "x1"} yields {"Firebase_Android": "x1"}. A later cookie with
     * the same name overwrites the earlier one, and a cookie without an SdkId is dropped.
     */
    @VisibleForTesting
    fun parseSuccessJson(otSuccessObject: JsonObject): Map<String, String> {
        val populatedMap = mutableMapOf<String, String>()
        otSuccessObject.get("culture")?.takeIf {
            it.isJsonObject
        }?.asJsonObject?.get("DomainData")?.takeIf {
            it.isJsonObject
        }?.asJsonObject?.get("Groups")?.takeIf {
            it.isJsonArray
        }?.asJsonArray?.forEach { groups ->
            val group: JsonObject? = groups.takeIf { it.isJsonObject }?.asJsonObject
            group?.get("FirstPartyCookies")?.takeIf {
                it.isJsonArray
            }?.asJsonArray?.forEach { cookie ->
                val cookieObj: JsonObject? = cookie.takeIf { it.isJsonObject }?.asJsonObject
                val name: String? = cookieObj?.get("Name")?.asString

                if (name in supportedAnalytics) {
                    val sdkId: String? = cookieObj?.get("SdkId")?.asString
                    if (name != null && sdkId != null) populatedMap[name] = sdkId
                }
            }
        }

        return populatedMap
    }

    /**
     * Shows the banner at once when isBannerDisplayed holds, otherwise only after a successful
     * start; a failed start shows and reports nothing.
     */
    fun showBanner(activity: AppCompatActivity) {
        if (!featureUseCase.isFeatureEnabled()) return

        if (isBannerDisplayed()) {
            oneTrustSdk.setupUI(activity, 0)
        } else {
            initializeSDK(object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    oneTrustSdk.setupUI(activity, 0)
                }

                override fun onFailure(otErrorResponse: OTResponse) = Unit
            })
        }
    }

    /**
     * Same flow as showBanner, except that a failed start calls onError; with the feature off,
     * neither the UI nor onError runs.
     */
    fun showPreferences(activity: AppCompatActivity, onError: () -> Unit) {
        if (!featureUseCase.isFeatureEnabled()) return

        if (isBannerDisplayed()) {
            oneTrustSdk.showPreferenceCenterUI(activity)
        } else {
            initializeSDK(object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    oneTrustSdk.showPreferenceCenterUI(activity)
                }

                override fun onFailure(otErrorResponse: OTResponse) = onError()
            })
        }
    }

    /**
     * supportedAnalytics is the filter in parseSuccessJson, so only these two names can become
     * keys of supportedSdkMap.
     */
    @Keep
    companion object {
        const val FIREBASE_ANDROID = "Firebase_Android"
        const val ADOBE_OPTIMIZE_ANDROID = "Adobe_Optimize_Android"

        val supportedAnalytics = listOf(FIREBASE_ANDROID, ADOBE_OPTIMIZE_ANDROID)
    }

    /**
     * Sends a fixed "collect" consent of "y" through Consent.update, independent of any choice
     * made in oneTrustSdk.
     */
    @VisibleForTesting
    fun updateSimpliiConsentValues() {
        mapOf(
            "consents" to
                mapOf(
                    "collect" to
                        mapOf("val" to "y")
                )
        ).let {
            Consent.update(it)
        }
    }
}
