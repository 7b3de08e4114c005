package com.norledex.android.mobi.banking.modules.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Opens the address in the browser (nothing happens when no browser is installed).
 */
fun launchExternalBrowser(url: String, activity: ParityActivity) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No browser on this device.
    }
}

/**
 * Writes the session values into the page's session storage (the session token, then the
 * eBanking parameters), stops the page from prompting when it is left, and tells the page the
 * storage is ready.
 */
fun setUpSessionStorage(sessionManager: SessionManager, sessionInfo: SessionInfo, mtoInteractor: MtoInteractor) {
    if (sessionInfo.isUserLoggedIn) {
        sessionManager.setItemInSessionStorage(EmberWebKitActivity.SESSION_TOKEN_KEY, mtoInteractor.getSessionToken())
    }
    sessionManager.setItemInSessionStorage(mtoInteractor.getEbankingSessionStorageParameters())
    sessionManager.onBeforeUnload()
    sessionManager.notifySessionSetupComplete()
}

/**
 * The entries of [json] as a query to append to an app link: "?name=value&..." (names and values
 * URL-encoded), or "" when it has none.
 */
fun JSONObject.asUrlEncoded(json: JSONObject = this): String {
    val names = json.keys().asSequence().toList()
    if (names.isEmpty()) return ""
    return names.joinToString(separator = "&", prefix = "?") { name ->
        URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(json.opt(name)?.toString() ?: "", "UTF-8")
    }
}

/**
 * The web callbacks of a page whose screen leaves through [navigateToAccounts] when the page is
 * done. [navigationAction], when given, runs after the page opened another screen of the app (with
 * the app link). [isPayProOffer] pages close instead of navigating. A [webViewClient], when given,
 * is offered the app links the page opens first (as a link the page loads); those it does not
 * take open the usual way.
 */
fun WebCallbacksImp(
    navigateToAccounts: () -> Unit,
    sessionManager: SessionManager,
    sessionInfo: SessionInfo,
    activity: ParityActivity,
    deeplinkBaseUrl: String? = "",
    isPayProOffer: Boolean = false,
    navigationAction: ((String) -> Unit)? = null,
    webViewClient: WebViewClient? = null
): WebCallbacksImp =
    object : WebCallbacksImp(
        closePage = navigateToAccounts,
        sessionManager = sessionManager,
        sessionInfo = sessionInfo,
        deepLinkBaseUrl = deeplinkBaseUrl,
        resultLauncher = null,
        parityActivity = activity,
        isFromPayPro = isPayProOffer,
        resolveIntent = null
    ) {
        @JavascriptInterface
        override fun navigateTo(availableDeeplink: String) {
            @Suppress("DEPRECATION")
            if (webViewClient?.shouldOverrideUrlLoading(null, availableDeeplink) == true) return
            super.navigateTo(availableDeeplink)
            navigationAction?.let { action -> activity.runOnUiThread { action(availableDeeplink) } }
        }
    }
