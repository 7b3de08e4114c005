package com.norledex.app.modules.systemaccess.settings

import android.app.Activity
import android.content.Intent

/** The alerts settings screen of the alerts rollout (Compose), named here so this file does not depend on it. */
private const val MANAGE_ALERTS_ACTIVITY = "com.norledex.alerts.ui.ManageAlertSubscriptionsActivity"

/**
 * Opens the rolled-out alerts settings screen with the extras already on [intent] (the alert type
 * and purpose code to open at, and whether the alert is customised).
 */
fun launchAlerts(activity: Activity, intent: Intent) {
    intent.setClassName(activity, MANAGE_ALERTS_ACTIVITY)
    activity.startActivity(intent)
}
