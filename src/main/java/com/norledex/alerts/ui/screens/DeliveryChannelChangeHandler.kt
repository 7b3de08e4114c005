/*
 * Handles a delivery channel tap on an alert. The notification type decides whether the ViewModel
 * treats the tap as a multi-select toggle or a single-select choice, and then one analytics
 * interaction is recorded. The state update uses the channel list read from alertsState at call
 * time. Balance alerts build their own analytics section and sub-category from the constructor
 * strings, while other categories pass alertSection and subCategorySectionName unchanged.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.runtime.State
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionNotificationType
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertContactType

internal class DeliveryChannelChangeHandler(
    private val viewModel: AlertsViewModel,
    private val alertsState: State<AlertsState>,
    private val category: AlertCategories,
    private val analyticsTracking: AlertsAnalyticsTracking,
    private val setParentHeader: String,
    private val subscriptionName: String,
    private val alertSection: String,
    private val subCategorySectionName: String,
) : (AlertSubscriptionNotificationType, AlertContactType, Boolean) -> Unit {
    override fun invoke(
        notificationType: AlertSubscriptionNotificationType,
        channel: AlertContactType,
        isSelected: Boolean
    ) {
        val isFrench = isFrenchLocale()
        // Any other notification type changes no state, but the analytics below is still tracked.
        when (notificationType) {
            AlertSubscriptionNotificationType.MultiSelectRadioButton -> {
                viewModel.updateDeliveryChannelState(
                    alertsState.value.individualSelectedAlertDeliveryChannelsList,
                    channel,
                    isSelected,
                    isFrench
                )
            }

            AlertSubscriptionNotificationType.SingleSelectRadioButton -> {
                // isSelected is not passed here, though it is still reported to analytics.
                viewModel.updateSingleRadioButtonDeliveryChannelSelection(
                    alertsState.value.individualSelectedAlertDeliveryChannelsList,
                    channel,
                    isFrench
                )
            }

            else -> {}
        }

        // For example, setParentHeader "Accounts" and subscriptionName "Chequing" give the
        // sub-category "Accounts:Chequing:low-balance".
        if (category == AlertCategories.Balance) {
            // Track analytics for Balance Alert delivery channel toggle
            val parentHeader = "${setParentHeader}:"
            val subCategory = "$subscriptionName:low-balance"
            // The section comes from getAlertSection for the Reminder category, not from the
            // alertSection field.
            val alertKeyOrSection = analyticsTracking.getAlertSection(AlertCategories.Reminder)
            val alertAction = analyticsTracking.buildIndividualAlertInteractionString(
                section = alertKeyOrSection,
                subCategory = "$parentHeader$subCategory",
                deliveryChannelType = channel,
                deliveryChannelSelected = isSelected
            )
            analyticsTracking.trackInteraction(alertAction)
        } else {
            // Track analytics for regular alert delivery channel change
            val deliveryChannelSelectionString =
                analyticsTracking.buildIndividualAlertInteractionString(
                    section = alertSection,
                    subCategory = subCategorySectionName,
                    deliveryChannelType = channel,
                    deliveryChannelSelected = isSelected
                )
            // Both branches report the channel and its new selected state; only the section and
            // the sub-category differ.
            analyticsTracking.trackInteraction(deliveryChannelSelectionString)
        }
    }
}
