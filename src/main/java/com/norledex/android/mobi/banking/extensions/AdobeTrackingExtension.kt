package com.norledex.android.mobi.banking.extensions

import android.net.Uri
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking

/**
 * The address with the analytics visitor's tracking id added as the "adobe_mc" parameter, handed
 * to onReady; the address unchanged when tracking is off or there is no id.
 */
fun ModelValidationAnalyticsTracking.getAppendedUrl(url: String, shouldTrack: Boolean, onReady: (String) -> Unit) {
    if (!shouldTrack) {
        onReady(url)
        return
    }
    getTrackingId { trackingId ->
        if (trackingId.isEmpty()) {
            onReady(url)
        } else {
            onReady(Uri.parse(url).buildUpon().appendQueryParameter("adobe_mc", trackingId).build().toString())
        }
    }
}
