package com.norledex.app.modules.managedebitcard.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Analytics of the manage-my-card (debit card) screens: interactions such as
 * "accounts:deposit:lock-verification:lock" and page views such as "manage-my-card" /
 * "card-details".
 */
class ManageDebitAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
) {

    /** A user interaction: the name becomes the link name of a site interaction. */
    fun manageDebitInteraction(interactionName: String) {
        globalTracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(
                interactionAnalyticsData = InteractionAnalyticsData(linkName = interactionName),
                eventsAnalyticsData = EventsAnalyticsData(siteInteraction = true)
            )
        )
        globalTracking.trackAction()
    }

    /** A page view: its hierarchy (for example "manage-my-card") and name ("card-details"). */
    fun manageDebitState(hierarchy: String, name: String) {
        globalTracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                pageAnalyticsData = PageAnalyticsData(hierarchy = hierarchy, name = name)
            )
        )
        globalTracking.trackState()
    }

    /**
     * The name of an interaction with the debit card screens: "accounts:deposit" followed by the
     * parts whose flags are set, in this order, for example the manage-cards option of the
     * account's more options gives "accounts:deposit:more-options:manage-cards", and the lock
     * button of the lock verification gives "accounts:deposit:lock-verification:lock".
     */
    fun buildDebitInteractionString(
        moreOptions: Boolean,
        accountDetails: Boolean,
        cardOptions: Boolean,
        lockVerification: Boolean,
        manageCards: Boolean,
        lock: Boolean,
        unlock: Boolean,
        replaceCard: Boolean,
        choosePin: Boolean,
        reportLostStolen: Boolean,
        oneTimePin: Boolean,
    ): String {
        val parts = listOf(
            moreOptions to "more-options",
            accountDetails to "account-details",
            cardOptions to "card-options",
            lockVerification to "lock-verification",
            manageCards to "manage-cards",
            lock to "lock",
            unlock to "unlock",
            replaceCard to "replace-card",
            choosePin to "choose-pin",
            reportLostStolen to "report-lost-stolen",
            oneTimePin to "one-time-pin",
        ).filter { it.first }.map { it.second }
        return (listOf("accounts", "deposit") + parts).joinToString(":")
    }
}

/**
 * Provides [ManageDebitAnalyticsTracking] to the manage-my-card composables; each screen that
 * reads it without a provider gets a tracker of its own.
 */
@JvmField
val LocalManageDebitAnalyticsTracking: ProvidableCompositionLocal<ManageDebitAnalyticsTracking> =
    staticCompositionLocalOf { ManageDebitAnalyticsTracking() }
