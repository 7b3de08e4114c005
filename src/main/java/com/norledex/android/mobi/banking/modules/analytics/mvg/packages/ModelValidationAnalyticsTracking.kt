package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import com.adobe.marketing.mobile.AdobeCallback
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import java.util.function.Consumer
import tracking.AnalyticsTracking

/**
 * Ties the web pages the app opens to the app's analytics visitor (model validation): the
 * visitor's tracking id is handed to the page in its address.
 */
class ModelValidationAnalyticsTracking : AnalyticsTracking() {

    /** Answers with the visitor's tracking id (empty when there is none). */
    fun getTrackingId(callback: (String) -> Unit) {
        ANALYTICS.tracking.adobeLaunch.getTrackingId(AdobeCallback { id -> callback(id ?: "") })
    }

    /** Answers with [url] carrying the visitor's tracking id (unchanged when there is none). */
    fun appendTrackingID(url: String, onReady: Consumer<String>) {
        getAppendedUrl(url, true) { onReady.accept(it) }
    }
}
