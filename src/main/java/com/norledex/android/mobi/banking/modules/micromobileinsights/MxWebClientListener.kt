package com.norledex.android.mobi.banking.modules.micromobileinsights

/**
 * Told when the client taps the call to action of a contextual insight shown in a page's insights
 * web view: [beatGuid] names the insight, [beatTemplate] its template (for the analytics).
 */
interface MxWebClientListener {
    fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?)
}
