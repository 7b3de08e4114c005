/*
 * Sends analytics hits for a credit card's card-on-file screens through the inherited trackState
 * and trackAction. Page views get their account type only inside the page name, which pageName
 * builds. Taps get it only in a data map, which data builds. Most taps also carry the shared
 * INJECTION marker. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of a credit card's "card on file" screens (the merchants that keep the card on file), each
 * under the account type shown.
 */
class MyAccountDetailsCardOnFileAnalyticsTracking : AnalyticsTracking() {

    /**
     * The action name is "card-on-file:entry", and the data map holds the injection marker and
     * "account.type".
     */
    fun trackMyAccountDetailsCardOnFileInjection(accountType: String?) =
        trackAction(ACTION_PREFIX + "entry", data(accountType, INJECTION))

    /**
     * The account type goes into the page name, not a data map, so state hits carry no extra
     * fields.
     */
    fun trackMyAccountDetailsCardOnFileLoadingPageState(accountType: String?) =
        trackState(pageName(accountType, "loading"))

    fun trackMyAccountDetailsCardOnFileMerchantListScreenState(accountType: String?) =
        trackState(pageName(accountType, "merchant-list"))

    fun trackMyAccountDetailsCardOnFileNoMerchantScreenState(accountType: String?) =
        trackState(pageName(accountType, "no-merchants"))

    fun trackMyAccountDetailsCardOnFileMerchantDetailsScreenState(accountType: String?) =
        trackState(pageName(accountType, "merchant-details"))

    fun trackMyAccountDetailsCardOnFileLearnMoreScreenState(accountType: String?) =
        trackState(pageName(accountType, "learn-more"))

    /** A merchant of the list was opened; [merchantName] names it. */
    fun trackMyAccountDetailsCardOnFileMerchantListInjection(accountType: String?, merchantName: String?) =
        trackAction(ACTION_PREFIX + "merchant-list:merchant", data(accountType, INJECTION) + ("merchant.name" to merchantName.orEmpty()))

    fun trackMyAccountDetailsCardOnFileMerchantListLearnMoreInjection(accountType: String?) =
        trackAction(ACTION_PREFIX + "merchant-list:learn-more", data(accountType, INJECTION))

    fun trackMyAccountDetailsCardOnFileMerchantDetailsLearnMoreInjection(accountType: String?) =
        trackAction(ACTION_PREFIX + "merchant-details:learn-more", data(accountType, INJECTION))

    /**
     * An empty extra map leaves only "account.type", so phone and website taps carry no
     * "interaction.type", unlike the injection hits.
     */
    fun trackMyAccountDetailsCardOnFileSelectedMerchantDetailsPhoneAction(accountType: String?) =
        trackAction(ACTION_PREFIX + "merchant-details:phone", data(accountType, emptyMap()))

    fun trackMyAccountDetailsCardOnFileSelectedMerchantDetailsWebsiteAction(accountType: String?) =
        trackAction(ACTION_PREFIX + "merchant-details:website", data(accountType, emptyMap()))

    /**
     * Joins the prefix, the formatted account type and ":card-on-file:" with the page; for example
     * page "loading" gives STATE_PREFIX + formatted type + ":card-on-file:loading". A null type
     * becomes "" before formatting.
     */
    private fun pageName(accountType: String?, page: String): String =
        STATE_PREFIX + getFormattedAnalyticsString(accountType.orEmpty()) + ":card-on-file:" + page

    /**
     * The account pair is added last, so it would replace an "account.type" already in extra;
     * data(null, INJECTION) gives {"interaction.type": "injection", "account.type": ""}.
     */
    private fun data(accountType: String?, extra: Map<String, String>): Map<String, String> =
        extra + ("account.type" to accountType.orEmpty())

    private companion object {
        const val STATE_PREFIX = "cibc:olb:accounts:"
        const val ACTION_PREFIX = "card-on-file:"
        // One read-only map shared by every injection hit, so all of them send the same
        // "interaction.type" value.
        val INJECTION = mapOf("interaction.type" to "injection")
    }
}
