/*
 * Creates the WebView for a (Context) -> WebView factory, with variant choosing the page bridge.
 * Each branch returns a full-size WebView with JavaScript and DOM storage on, a plain
 * WebViewClient, and a callback object exposed to scripts as NativeWebviewInterface. That callback
 * object is built from the session info, the activity, the navigation and exit lambdas, a
 * SessionManager over the same WebView, and the deeplink base URL. The branches differ only in the
 * callback class, in how the ParityActivity is found, and in the KYC branch's status bar change;
 * neither branch loads a URL.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowInsetsControllerCompat
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchWebCallbacks
import com.norledex.composeui.utils.findActivity

/*
This class is used to serve two different web callbacks.
1- Knowyourcustomer web callbacks.
2- Smartsearch web callbacks.
The ID of the variant is passed as an argument to the WebViewFactory.
0 -> Knowyourcustomer
any other value -> Smartsearch

*/

class WebViewFactory(
    private val onExit: () -> Unit,
    private val sessionInfo: SessionInfo,
    private val navigationCallback: (Any) -> Unit,
    private val variant: Int
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        if (variant == 0)
            return setupKnowYourCustomer(context)

        return setupSmartSearch(context)
    }

    private fun setupSmartSearch(context: Context): WebView {
        // This is a direct cast, so the context passed in must itself be a ParityActivity,
        // otherwise it throws ClassCastException.
        val parityActivity = context as ParityActivity

        return WebView(context).apply {
            val sessionManager = SessionManager(this)
            val baseUrl = resources.getString(R.string.deeplink_url_base)
            val smartSearchWebViewCallbacks =
                SmartSearchWebCallbacks(sessionInfo, parityActivity, navigationCallback, sessionManager, baseUrl, onExit)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Setting any WebViewClient makes link navigation load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            // Page scripts reach these callbacks as window.NativeWebviewInterface, which only
            // works because JavaScript is enabled above.
            addJavascriptInterface(smartSearchWebViewCallbacks, "NativeWebviewInterface")

        }
    }

    private fun setupKnowYourCustomer(context: Context): WebView {
        // findActivity resolves the activity behind a possibly wrapped context, and the cast still
        // throws unless that activity is a ParityActivity.
        val parityActivity = findActivity(context) as ParityActivity

        val insetsController =
            WindowInsetsControllerCompat(parityActivity.window, parityActivity.window.decorView)
        // Uses dark status bar icons, for a light status bar background.
        insetsController.isAppearanceLightStatusBars = true

        return WebView(context).apply {
            val sessionManager = SessionManager(this)
            val baseUrl = resources.getString(R.string.deeplink_url_base)
            val webViewCallbacks = KycWebViewCallbacks(
                sessionInfo, parityActivity, navigationCallback,
                sessionManager, baseUrl, onExit
            )

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            addJavascriptInterface(webViewCallbacks, "NativeWebviewInterface")
        }
    }
}
