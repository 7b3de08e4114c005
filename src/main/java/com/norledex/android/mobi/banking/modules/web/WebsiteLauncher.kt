package com.norledex.android.mobi.banking.modules.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the website at [url] in the device's browser, from a web screen. Nothing happens when no
 * app on the device shows web pages.
 */
fun launchWebsite(activity: Activity, url: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No browser on this device.
    }
}
