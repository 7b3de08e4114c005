/*
 * Sends each alert subscription change as an action hit with no extra data, named
 * "alerts:manage:<category>:<alert>[:<channel>]:<on|off>". The public methods differ only in the
 * category they fill in and in where the alert part comes from. Free text alert names go through
 * slug, while low balance alerts are named by lowBalanceName from enum names. Channel hits add the
 * lowercased contact type code.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.types.AccountType
import tracking.AnalyticsTracking

/** Hits of the manage alerts screens: an alert or one of its delivery channels turned on or off. */
class ManageAlertSubscriptionsAnalyticsTracking : AnalyticsTracking() {

    /**
     * The fraud, transaction, reminder and insights hits differ only in the category text handed
     * to trackOnOff.
     */
    fun trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(alertName: String, isOn: Boolean) =
        trackOnOff("fraud", alertName, isOn)

    fun trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(alertName: String, isOn: Boolean) =
        trackOnOff("transaction", alertName, isOn)

    fun trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(alertName: String, isOn: Boolean) =
        trackOnOff("reminder", alertName, isOn)

    fun trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(alertName: String, isOn: Boolean) =
        trackOnOff("insights", alertName, isOn)

    /** A low balance alert, named by the product category and the account type it watches. */
    fun trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(
        productCategory: AlertSubscriptionProductCategory?,
        accountType: AccountType?,
        isOn: Boolean,
    ) = trackOnOff("low-balance", lowBalanceName(productCategory, accountType), isOn)

    /** A low balance alert turned off (suspended) from its row. */
    fun trackManageAlertSubscriptionsTurnLowBalanceAlertDeactivateAction(
        productCategory: AlertSubscriptionProductCategory?,
        accountType: AccountType?,
    ) = trackOnOff("low-balance", lowBalanceName(productCategory, accountType), false)

    /** A change to a low balance alert sent to be saved. */
    fun trackManageAlertSubscriptionsLowBalanceAlertSaveAction(
        productCategory: AlertSubscriptionProductCategory?,
        accountType: AccountType?,
    ) {
        // A save hit ends in ":save" rather than on or off.
        trackAction("alerts:manage:low-balance:${lowBalanceName(productCategory, accountType)}:save")
    }

    fun trackManageAlertSubscriptionsTurnLowBalanceAlertDeliveryMethodOnOffAction(
        productCategory: AlertSubscriptionProductCategory?,
        accountType: AccountType?,
        contactType: AlertContactType?,
        isOn: Boolean,
    ) {
        // For example, a low balance alert named "credit-card-visa" whose channel code is "SMS",
        // switched off, gives "alerts:manage:low-balance:credit-card-visa:sms:off".
        trackAction(
            "alerts:manage:low-balance:${lowBalanceName(productCategory, accountType)}:${channel(contactType)}:${state(isOn)}",
        )
    }

    fun trackManageAlertSubscriptionsSubscribeNotificationAction(
        alertType: AlertType?,
        alertName: String,
        isOn: Boolean,
        contactType: AlertContactType?,
    ) {
        // A null alert type falls back to "alert". The category name is only lowercased, not
        // slugged, so any spaces in it stay in the hit name.
        trackAction(
            "alerts:manage:${alertType?.categoryName?.lowercase() ?: "alert"}:${slug(alertName)}:${channel(contactType)}:${state(isOn)}",
        )
    }

    /**
     * For example, ("fraud", " Large Purchase ", true) gives
     * "alerts:manage:fraud:large-purchase:on".
     */
    private fun trackOnOff(category: String, alertName: String, isOn: Boolean) {
        trackAction("alerts:manage:$category:${slug(alertName)}:${state(isOn)}")
    }

    /**
     * Null parts are dropped and each remaining part is slugged before joining. Category
     * "CREDIT_CARD" with account "VISA" gives "credit-card-visa". With both null the part is
     * empty, giving for example "alerts:manage:low-balance::save".
     */
    private fun lowBalanceName(productCategory: AlertSubscriptionProductCategory?, accountType: AccountType?) =
        listOfNotNull(productCategory?.name, accountType?.name).joinToString("-") { slug(it) }

    /**
     * Gives "unknown" when either the contact type or its code is null.
     */
    private fun channel(contactType: AlertContactType?) = contactType?.code?.lowercase() ?: "unknown"

    private fun state(isOn: Boolean) = if (isOn) "on" else "off"

    /**
     * Lowercasing happens first, so capitals survive while each run of other characters, accented
     * letters included, becomes one "-". Edge dashes are then cut: "Payment Due!" gives
     * "payment-due", and text of only symbols gives "".
     */
    private fun slug(text: String) = text.trim().lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
}
