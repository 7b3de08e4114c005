package com.norledex.tools.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.norledex.tools.system.AccessibilityUtils

/** Opens the system settings page of this app (for its permissions and notifications). */
fun Context.launchSystemAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    if (this !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/** Has the accessibility service (when on) read the text out. */
fun Context.makeAccessibilityAnnouncement(text: CharSequence?) {
    AccessibilityUtils.makeAccessibilityAnnouncement(this, text)
}
