package com.norledex.app.alerts

import android.content.Context
import android.content.Intent

/**
 * The alerts and marketing preferences screen (Simplii marketing preferences), a Hilt activity
 * opened from the user settings. Its Compose content is AlertsContentLambda, which hosts the
 * alerts navigation graph (AlertsNavHostContent).
 */
class AlertsActivity : Hilt_AlertsActivity() {

    companion object {
        /** Opens the alerts screen at its landing page. */
        fun createIntent(context: Context): Intent = Intent(context, AlertsActivity::class.java)
    }
}
