package com.norledex.android.mobi.banking.modules.micromobileinsights

/**
 * Told what the client does in an insights web view (MxWebViewClient): the call to action of a
 * contextual insight ([beatGuid] names the insight, [beatTemplate] its template, for the
 * analytics), an app screen or a website the page opens, or an error. A listener overrides what it
 * handles; the rest is ignored.
 */
interface MxWebClientListener {
    fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?) {}

    /** An insights page opened an app screen: [deeplink] is the app link of that screen. */
    fun onLaunchInternalDeeplink(deeplink: String) {}

    /** An insights page opened a site outside the bank's pages, shown in the browser. */
    fun onLaunchWebsite(url: String) {}

    /**
     * An insights page asked for something the app can't do: [errorCode] is the message to show
     * (an app screen this version does not know).
     */
    fun onError(errorCode: String) {}
}
