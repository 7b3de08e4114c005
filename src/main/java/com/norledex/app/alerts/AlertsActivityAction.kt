/*
 * Wraps one of several AlertsActivity operations as a no-argument callable, with the operation
 * fixed by the integer selector given at construction, so one class can stand in for many lambdas.
 * Each invoke runs the chosen branch against the held activity. Only selector 0 yields a value.
 * Every other branch runs a side effect and returns Unit.
 */
package com.norledex.app.alerts

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

class AlertsActivityAction(
    private val activity: AlertsActivity,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any selector outside 0..8, including negative values, falls to the else branch, so an
        // unexpected selector logs the delivery-channel event instead of failing.
        return when (selector) {
            0 -> {
                // This branch only reads from the view model and returns the value, with no
                // navigation or logging.
                activity.viewModel().analyticsConstantForSubtopics
            }
            1 -> {
                activity.navigateLauncherAction("com.norledex.mobi.android.SETTINGS_USER")
                Unit
            }
            2 -> {
                activity.launchBalanceAlerts()
                Unit
            }
            3 -> {
                activity.navigateToContactInfoUpdatePage()
                Unit
            }
            4 -> {
                activity.navigateToDeviceSettingsForSimplii()
                Unit
            }
            5 -> {
                activity.appBoyLogger.logCustomAppBoyEvent("ManageMyAlertsLandingPageCampaign")
                Unit
            }
            6 -> {
                activity.appBoyLogger.logCustomAppBoyEvent("BalanceAlertsLandingPageCampaign")
                Unit
            }
            7 -> {
                activity.appBoyLogger.logCustomAppBoyEvent("MarketingPrefsLandingPageCampaign")
                Unit
            }
            8 -> {
                activity.appBoyLogger.logCustomAppBoyEvent(activity.viewModel().appBoyLoggerConstantForSubtopics)
                Unit
            }
            else -> {
                activity.appBoyLogger.logCustomAppBoyEvent(activity.viewModel().appBoyLoggerConstantForDeliveryChannels)
                Unit
            }
        }
    }
}
