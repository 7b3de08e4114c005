package com.norledex.services.networking.utils

import android.os.Build

/**
 * The user agent of the app's requests: the app, the Android release and the device, and a debug
 * mark for debug builds.
 */
fun buildUserAgent(debug: Boolean): String {
    val device = listOfNotNull(Build.MANUFACTURER, Build.MODEL).joinToString(" ").ifBlank { "unknown" }
    val agent = "NorledexMobile (Android ${Build.VERSION.RELEASE ?: "unknown"}; $device)"
    return if (debug) "$agent debug" else agent
}
