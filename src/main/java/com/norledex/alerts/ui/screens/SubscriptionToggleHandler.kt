/*
 * Handles the master subscription toggle of an alert: the ViewModel state is updated first with
 * the new value and the French-locale flag, then one analytics interaction is recorded. Balance
 * alerts build their section and sub-category the same way as the delivery channel handler, while
 * other categories use the constructor strings as given.
 */
package com.norledex.alerts.ui.screens

import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.network.model.AlertCategories

internal class SubscriptionToggleHandler(
    private val viewModel: AlertsViewModel,
    private val category: AlertCategories,
    private val analyticsTracking: AlertsAnalyticsTracking,
    private val setParentHeader: String,
    private val subscriptionName: String,
    private val alertSection: String,
    private val subCategorySectionName: String
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        val isFrench = isFrenchLocale()
        viewModel.updateMasterToggleState(isSelected, isFrench)
        if (category == AlertCategories.Balance) {
            // Track analytics for Balance Alert subscription toggle
            val parentHeader = "${setParentHeader}:"
            // With subscriptionName "Chequing" and setParentHeader "Accounts", the tracked
            // sub-category is "Accounts:Chequing:low-balance".
            val subCategory = "$subscriptionName:low-balance"
            val alertKeyOrSection = analyticsTracking.getAlertSection(AlertCategories.Reminder)
            // isPrimaryAlertSelected is true in both branches, and the toggle's new value is sent
            // as deliveryChannelSelected.
            val alertAction = analyticsTracking.buildIndividualAlertInteractionString(
                section = alertKeyOrSection,
                subCategory = "$parentHeader$subCategory",
                isPrimaryAlertSelected = true,
                deliveryChannelSelected = isSelected,
            )
            analyticsTracking.trackInteraction(alertAction)
        } else {
            // Track analytics for regular alert subscription toggle
            val primaryAlertSelectionString =
                analyticsTracking.buildIndividualAlertInteractionString(
                    section = alertSection,
                    subCategory = subCategorySectionName,
                    isPrimaryAlertSelected = true,
                    deliveryChannelSelected = isSelected,
                )
            analyticsTracking.trackInteraction(primaryAlertSelectionString)
        }
    }
}
