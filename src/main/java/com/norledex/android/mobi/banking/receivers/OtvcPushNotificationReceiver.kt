package com.norledex.android.mobi.banking.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData

/**
 * Receives, while a sign-on screen is in front, the one-time verification code that arrived by push
 * notification (a local broadcast of [ACTION_OTVC_PUSH_CODE] with the code in [EXTRA_OTVC_CODE])
 * and posts it to [uiEventData] for the screen to fill in. A broadcast without a code posts nothing.
 */
class OtvcPushNotificationReceiver(
    private val uiEventData: MutableLiveData<Any>,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_OTVC_PUSH_CODE) return
        val code = intent.getStringExtra(EXTRA_OTVC_CODE)
        if (!code.isNullOrEmpty()) {
            uiEventData.postValue(code)
        }
    }

    companion object {
        const val ACTION_OTVC_PUSH_CODE = "com.norledex.mobi.android.OTVC_PUSH_CODE"
        const val EXTRA_OTVC_CODE = "otvcCode"

        /** The filter to register the receiver with (LocalBroadcastManager). */
        @JvmStatic
        val intentFilter: IntentFilter
            get() = IntentFilter(ACTION_OTVC_PUSH_CODE)
    }
}
