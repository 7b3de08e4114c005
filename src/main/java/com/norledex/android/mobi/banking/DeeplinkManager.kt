package com.norledex.android.mobi.banking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import androidx.annotation.VisibleForTesting
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplink
import com.norledex.tools.basic.LocaleUtils
import java.net.URLEncoder
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Handles the parsing and processing of deeplinks into intents.
 */
class DeeplinkManager @Inject constructor(
    private val sessionInfo: SessionInfo,
    private val analyticsManager: AnalyticsTrackingManager,
    private val sessionBacking: SessionBacking,
    @VisibleForTesting
    private val deepLinkHelper: DeepLinkHelper = DeepLinkHelper() 
) {

    companion object {
        /**
         * Captures whole "key=value" pairs that follow '?' or '&'. The value is word characters,
         * optionally joined by hyphens. "?locale=en-CA&channel=web" yields "locale=en-CA" and
         * "channel=web". A value stops at the first other character.
         */
        private const val queryParamPattern = "(?<=[?&])\\w+(?==)=\\w+(-*\\w+)*"
        /**
         * Matches from the first "?itrc"/"&itrc"/"?utrc"/"&utrc" to the end of the string, so
         * every parameter after a tracking code is dropped too.
         */
        private const val trackingParamPattern = "[?&][ui]trc.*"
        
        private const val itrcKey = "itrc"
        private const val utrcKey = "utrc"
        private const val localeKey = "locale"
        private const val channelKey = "channel"
        private const val nativeValue = "native"
        private const val obrValue = "OBR"
        private const val fxirValue = "fxir"
        private const val fxcashValue = "fxcash"
        private const val fxpmoValue = "fxpmo"

        private const val siteIdKey = "siteId"
        private const val subSiteIdKey = "subSiteId"
        private const val menuPrefix = "menu="
    }

    // region URI Parsing Helpers

    /**
     * A regular expression that will allow us to get all the query parameters present in the deeplink uri.
     */
    @VisibleForTesting
    val digitalCartRegexString = queryParamPattern

    /**
     * Returns the base url with an authority attached to the end (for example, [cibcbanking://menu]).
     *
     * @param isSimplii Determines whether this is a simplii brand or cibc
     * @param authority The URL string to be attached to after the scheme
     * @return The new url with base components filled in properly to be used in making a new uri
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun generateBaseUrlWithAuthority(isSimplii: Boolean, authority: String) =
        "${if(isSimplii) "simpliibanking" else "cibcbanking"}://$authority"

    /**
     * Builds the Universal Deeplink's web-view deeplink, converting the related web-view parameters
     * and attaching them as the url query parameter.
     *
     * @param universalDeeplink a desired universal Deeplink to find it's related web-view(s) parameters to mobile one.
     * @param uri currently being processed Deeplink's uri
     * @param isSimplii Determines whether this is a simplii brand or cibc
     * @return uri of the new deeplink with converted query parameters.
     */
    @VisibleForTesting
    fun getDeeplinkWebViewWithQueryParametersReplaced(
        universalDeeplink: UniversalDeeplink?,
        uri: Uri,
        isSimplii: Boolean): Uri? {
        // Null makes processDeeplink fall back to a plain ACTION_VIEW intent on the original uri.
        if (universalDeeplink?.androidAppLink.isNullOrEmpty()) return null

        val outputUri = StringBuilder().apply {
            append(generateBaseUrlWithAuthority(isSimplii, universalDeeplink?.androidAppLink ?: ""))

            append("?url=")

            // getting and removing all the parameters and trying to convert and keep the key/value only.
            var uriString = "${getUriPathAndFragment(uri)}?"
            uri.fragment?.let { fragment ->
                val regex = Pattern.compile(digitalCartRegexString)
                val matcher = regex.matcher(fragment)
                val params = ArrayList<String>()
                while (matcher.find()) {
                    params.add(matcher.group())
                }
                if(universalDeeplink?.androidAppLink?.contains("customerServices") == false) {
                    // converting the parameters to the expected format.
                    var convertedParameters = params.map { parameter ->
                        parameter.substringBefore("=").let { key ->
                            "$key=" + when (key) {
                                localeKey -> {
                                    // Any incoming locale value is replaced by the device
                                    // language, and channel is always forced to "native".
                                    LocaleUtils.getLocale().language
                                }
                                channelKey -> {
                                    nativeValue
                                }
                                else -> {
                                    parameter.substringAfter("=")
                                }
                            }
                        }
                    }.joinToString("&")
                    // making sure all mandatory parameters are in url.
                    if (!convertedParameters.contains("$channelKey=")) {
                        convertedParameters += (if (convertedParameters.isEmpty()) "" else "&") +
                                "$channelKey=$nativeValue"
                    }
                    // The unconditional '&' is safe because the channel step above has already
                    // made convertedParameters non-empty.
                    if (!convertedParameters.contains("$localeKey=")) {
                        convertedParameters += "&" +
                                "$localeKey=${LocaleUtils.getLocale().language}"
                    }
                    uriString += convertedParameters
                    // The whole path plus parameters is encoded as the single "url" value, so its
                    // own '?' and '&' don't split the outer query.
                    append(URLEncoder.encode(uriString, "UTF-8"))
                } else {
                    //iterating through redirect list for the redirect links/destinations
                    universalDeeplink?.redirect?.values?.forEach {
                        // Redirect destinations are appended raw, without URL encoding, and no
                        // source parameters are carried over.
                        append(it)
                    }
                    append("?$channelKey=$nativeValue")
                }
            }
        }
        return Uri.parse(outputUri.toString())
    }

    /**
     * Converts the translated em URI's in the format of: scheme:?authority&key=value
     * to scheme:authority?key=value query parameters that map to the EM dataset.
     *
     * @param universalDeeplink Optional key value map to apply to the base deeplink
     * @param deeplinkQueryParams The list of query parameters present in the source deeplink
     * @param isSimplii Determines whether this is a simplii brand or cibc
     * @return The new uri of the deeplink with the query params mapped.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getMobileLinkWithQueryParametersReplaced(
        universalDeeplink: UniversalDeeplink?,
        deeplinkQueryParams: List<UrlQuerySanitizer.ParameterValuePair>,
        isSimplii: Boolean): Uri? {
        if (universalDeeplink?.androidAppLink.isNullOrEmpty()) return null

        val output = StringBuilder().apply {
            // First add the base url, for example cibcbanking://menu
            append(generateBaseUrlWithAuthority(isSimplii, universalDeeplink?.androidAppLink ?: ""))

            // A stored app link that already has its own query gets no source parameters added.
            if (deeplinkQueryParams.isNotEmpty() && universalDeeplink?.androidAppLink?.contains("?") != true) {
                
                // Represents whether the current parameter is a siteID tied to the MENU section
                // If not, then it is to be tied to subSiteID (security for example)
                var queryIsMenuSiteID = false
                // Start and end of the current "menu=" pair in the builder, including its trailing '&'
                var menuSiteIdStart = -1
                var menuSiteIdEnd = -1

                for((queryCount, query) in deeplinkQueryParams.withIndex()) {
                    if(queryCount == 0) {
                        // '?' goes only before the first pair. The '&' appended after each pair
                        // separates the rest.
                        append("?")
                    }
                    // Gets the universal scheme matching param name
                    val schemeParamName = universalDeeplink?.universalToSchemeKeyMapping?.get(query.mParameter)
                    //Gets the universal scheme matching param value
                    val schemeParamValue = universalDeeplink?.universalToValueKeyMapping?.get(query.mParameter)?.get(query.mValue)

                    // Grab the correct scheme param name and concatenate
                    if (schemeParamName != null) {
                        // A mapped key name takes precedence, so siteId/subSiteId special handling
                        // applies only when no mapping exists.
                        append(schemeParamName + "=")
                    }
                    else if (query.mParameter == siteIdKey) {
                        menuSiteIdStart = length
                        menuSiteIdEnd = -1
                        append(menuPrefix)
                        // The flag stays set for the rest of the loop, so any later subSiteId
                        // takes the replacement branch.
                        queryIsMenuSiteID = true
                    }
                    else if (query.mParameter == subSiteIdKey && queryIsMenuSiteID) {
                        // Now if there's subSiteID as well, we must delete the old assigned siteID and replace with the subSiteID
                        // We delete the whole siteID pair and append a new menu pair for the subSiteID
                        delete(menuSiteIdStart, menuSiteIdEnd)
                        menuSiteIdStart = length
                        menuSiteIdEnd = -1
                        append(menuPrefix)
                    }
                    else {
                        append(query.mParameter + "=")
                    }

                    // Grab the value matching key if available, else just link up the value normally
                    if (schemeParamValue != null) {
                        // A mapped value wins over the fixed translations below.
                        append(schemeParamValue)
                    }
                    else {
                        when (query.mValue) {
                            obrValue -> {
                                append("investorsedge")
                            }
                            fxirValue -> {
                                append("GMT")
                            }
                            fxcashValue -> {
                                // This value differs by brand. The other three translations are
                                // brand-independent.
                                append(if (isSimplii) "FX" else "foreigncash")
                            }
                            fxpmoValue -> {
                                append("metals")
                            }
                            else -> {
                                append(query.mValue.toString())
                            }
                        }
                    }
                    // Add a & character to the end of every query parameter (except for the last one)
                    if(queryCount != deeplinkQueryParams.size - 1){
                        // No trailing '&' after the last pair.
                        append("&")
                    }
                    if (menuSiteIdStart >= 0 && menuSiteIdEnd < 0) {
                        menuSiteIdEnd = length
                    }
                }
            }
        }
        return Uri.parse(output.toString())
    }

    /**
     * Tries to get list of parameters from deeplink's url.
     *
     * @param uri currently being processed Deeplink's uri
     * @return list of parameters
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUniversalDeeplinkQueryParams(uri: Uri?) : List<UrlQuerySanitizer.ParameterValuePair> =
        UrlQuerySanitizer(uri.toString()).parameterList

    /**
     * Tries to get the Deeplink's data from storage based on current deeplink's uri.
     *
     * @param uri currently being processed Deeplink's uri
     * @return if any valid Universal Deeplinked has been fetched from storage
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUniversalDeeplinksValue(uri: Uri?) : UniversalDeeplink? {
        val uriKey = getUriPathAndFragment(uri)
        @Suppress("UNCHECKED_CAST")
        val universalDeeplinks = with(sessionBacking) {
            // "as?" yields null rather than throwing if the stored value isn't a Map. Key and
            // value types are not checked.
            if (sessionData.containsKey("keyUniversalDeeplinks"))
                sessionData["keyUniversalDeeplinks"] as? Map<String, UniversalDeeplink>
            else null
        }
        // all links need to be fetched first
        val universalDeeplink = universalDeeplinks?.get(uriKey)

        // we should check if current link should have a redirect and should get it from the universal deeplinks we fetched
        if (universalDeeplink != null) {
            // The redirect key is read from the query inside the fragment, not from the URI's own
            // query.
            val currentLinkRedirectKey = uri?.fragment?.let { Uri.parse(it).getQueryParameter("redirect") }
            currentLinkRedirectKey?.let {
                val redirectedUniversalDeeplink =
                    universalDeeplinks?.get(universalDeeplink.redirect?.get(currentLinkRedirectKey))
                if (redirectedUniversalDeeplink != null) {
                    val newRedirectedSchemeParamValuePair =
                        universalDeeplink.redirect?.get(currentLinkRedirectKey) ?: ""
                    // The copy keeps only the chosen redirect entry, so the web-view builder
                    // appends exactly one destination.
                    return redirectedUniversalDeeplink.copy(
                        redirect = mapOf(currentLinkRedirectKey to newRedirectedSchemeParamValuePair)
                    )
                }
            }
        }

        return universalDeeplink
    }

    /**
     * Gets only the path and the fragment of the uri, without the query parameters before the fragment.
     *
     * @param uri the full uri to be used for parsing stored deeplinks
     * @return a string of the path and fragment to be used to find the key in the stored uri map
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUriPathAndFragment(uri: Uri?): String {
        // Cuts at the first '?', which drops both a query before '#' and any query inside the
        // fragment. "/a/index.html#/signon?x=1" gives the key "/a/index.html#/signon".
        val newUri = uri?.let { Uri.parse(uri.toString().split("?")[0]) }
        if (newUri?.fragment.isNullOrEmpty()) return newUri?.path ?: ""
        return "${newUri?.path ?: ""}#${newUri?.fragment}"
    }

    // endregion

    /**
     * Gets a processed deeplink [Intent] with the new key-value data mapped in.
     *
     * @param context used for building the intent's component
     * @param deeplinkUri uri of the currently being processed deeplink
     * @return Intent of the newly processed deeplink with the new uri keys mapped in
     */
    @Suppress("SpellCheckingInspection")
    fun processDeeplink(context: Context, deeplinkUri: Uri?): Intent {
        // Process the internal and external campaign data
        deeplinkUri?.let {
            // Dropping '#' folds the fragment's query into the real query, so getQueryParameter
            // sees it. For example, "/index.html#/signon?itrc=abc" becomes
            // "/index.html/signon?itrc=abc".
            val uri = Uri.parse(it.toString().replace("#",""))

            val internalCampaignData = uri.getQueryParameter(itrcKey).takeUnless { value -> value.isNullOrEmpty() }
            if (internalCampaignData != null) {
                // track deeplink internal campaign only in case of itrc is present and not null with value
                analyticsManager.deeplinkCampaignPackage.trackDeeplinkInternalCampaign(internalCampaignData)
            }

            val externalCampaignData = uri.getQueryParameter(utrcKey).takeUnless { value -> value.isNullOrEmpty() }
            if (externalCampaignData != null) {
                // track deeplink external campaign if utrc is present and not null with value
                analyticsManager.deeplinkCampaignPackage.trackDeeplinkExternalCampaign(externalCampaignData)
            }
        }

        // Get the original URI and replace the tracking codes with nothing
        val uri = Uri.parse(deeplinkUri.toString().replace(
            trackingParamPattern.toRegex(), ""))
        // The brand flag selects the URL scheme and some value translations.
        val isSimplii = BANKING.config.brandName == "pcf"
        // Retrieving stored universal deeplink map
        val universalDeeplink = getUniversalDeeplinksValue(uri)
        // Try to get the new URI created with converted values and keys
        val outputUri = when (universalDeeplink?.flowType) {
            // if it is a web-view type deeplink then we should change it's related parameters with a method and the rest remain the same.
            "WEB_VIEW" -> getDeeplinkWebViewWithQueryParametersReplaced(universalDeeplink, uri, isSimplii)

            // if there was no value found in storage then we should also try to the keys and values as we do with other mobile-links.
            else -> getMobileLinkWithQueryParametersReplaced(
                universalDeeplink, getUniversalDeeplinkQueryParams(uri), isSimplii)
        }

        // If something was parsed, get an intent from that, if not, get an intent from original uri
        return outputUri?.let {
            deepLinkHelper.prepare(it).apply {
                putExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", true)

                val deeplink = extras?.getString("EXTRA_DEEP_LINK", null)
                // A logged-out user whose target needs sign-on, and isn't also available before
                // sign-on, is routed to sign-on instead.
                if (sessionInfo.isUserLoggedIn.not() && LauncherActions.isPostSignOn(deeplink) && LauncherActions.isPreSignOn(deeplink).not()) {
                    putExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION", "com.norledex.mobi.android.SIGN_ON")
                } else {
                    putExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION", deeplink)

                    // Setting EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL => true, it means we are targeting "Manage Alerts"
                    if (extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION").contentEquals("com.norledex.mobi.android.MANAGE_ALERTS")) {
                        putExtra("EXTRA_UNIVERSAL_DEEPLINK_NAVIGATE_UP_ONE_LEVEL", true)
                    }
                }
                // Forces the processed intent to MainActivity regardless of what prepare() set.
                component = ComponentName(context, MainActivity::class.java)
            }
        } ?: Intent().apply {
            // Fallback: the tracking-stripped uri is viewed as-is.
            data = uri
            action = Intent.ACTION_VIEW
        }
    }
}
