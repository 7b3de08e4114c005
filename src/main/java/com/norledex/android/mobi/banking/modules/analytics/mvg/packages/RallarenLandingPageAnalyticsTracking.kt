/*
 * Sends e-Transfer landing page hits. Each method passes a fixed name under "etransfer:landing:",
 * as a page state or as an action. Only the contextual insights click sends data, and that data is
 * the insight's name.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/** The e-Transfer landing page and what it opens. */
class RallarenLandingPageAnalyticsTracking : AnalyticsTracking() {

    /**
     * insightName is sent exactly as given, under "digitaldata.etransfer.insightName".
     */
    fun trackContextualInsightsClickAction(insightName: String) {
        trackAction("etransfer:landing:contextual-insights-click", mapOf("digitaldata.etransfer.insightName" to insightName))
    }

    fun trackRallarenAutodepositState() {
        trackState("etransfer:landing:rallaren-autodeposit")
    }

    fun trackRallarenSettingHubState() {
        trackState("etransfer:landing:rallaren-setting-hub")
    }

    fun trackRallarenStopTransferInjection() {
        trackAction("etransfer:landing:rallaren-stop-transfer")
    }

    fun trackRallarenTermsAndConditionState() {
        trackState("etransfer:landing:rallaren-terms-and-condition")
    }

    fun trackRallarenTransactionHistoryInjection() {
        trackAction("etransfer:landing:rallaren-transaction-history")
    }
}
