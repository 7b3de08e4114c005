package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norledex.android.mobi.banking.integration.BANKING

/**
 * The application context of the banking module, for code that holds no context of its own
 * (view models building their texts).
 */
val applicationContext: Context
    get() = BANKING.getApplicationContext()

/**
 * True when some installed app can handle the intent (for example a dialer for ACTION_DIAL).
 */
fun Activity.canLaunchIntent(intent: Intent): Boolean =
    intent.resolveActivity(packageManager) != null
