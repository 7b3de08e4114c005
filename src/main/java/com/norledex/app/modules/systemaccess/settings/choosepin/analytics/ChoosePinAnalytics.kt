package com.norledex.app.modules.systemaccess.settings.choosepin.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import tracking.AnalyticsTracking

/**
 * Hits of the choose-PIN screens (the card list of the change-PIN flow).
 */
class ChoosePinAnalyticsTracking : AnalyticsTracking() {

    /** A card of the list was chosen to change its PIN. */
    fun trackChangePinChooseCardCardSelectedAction() {
        trackAction(CHOOSE_CARD_CARD_SELECTED)
    }

    companion object {
        const val CHOOSE_CARD_CARD_SELECTED = "change-pin:choose-card:card-selected"
    }
}

/**
 * The choose-PIN tracker of the composition: screens read it with
 * LocalChoosePinAnalytics.current; a host may provide its own.
 */
val LocalChoosePinAnalytics = staticCompositionLocalOf { ChoosePinAnalyticsTracking() }
