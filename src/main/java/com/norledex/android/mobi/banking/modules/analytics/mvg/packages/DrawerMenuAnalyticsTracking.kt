package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import tracking.AnalyticsTracking

/** Hits of the side drawer menu. */
class DrawerMenuAnalyticsTracking : AnalyticsTracking() {

    fun trackInjectionSignOut() {
        trackAction("drawer:sign-out")
    }

    fun trackDrawerMenuSignOnWithSimpliiDebitCardAction() {
        trackAction("drawer:sign-on-with-debit-card")
    }

    /** An entry of the drawer was picked; title is its label as shown (may be empty). */
    fun trackDrawerSelection(item: SidePanelDrawerItem, title: String) {
        trackAction("drawer:select", mapOf("digitaldata.interaction.item" to (item.featureName ?: ""), "digitaldata.interaction.label" to title))
    }
}
