package com.norledex.otvc.viewmodel

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.main.activities.BankingActivity

/** State of the offer to register this device for push verification. */
class OtvcRegisterPushViewModel : ViewModel() {

    /**
     * Push verification needs the app's notifications: when they are off, the system's
     * notification settings of the app are opened so the user can turn them on.
     */
    fun enablePushNotifications(activity: BankingActivity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
