/*
 * Shows the marketing preferences web page in a WebView and routes leaving the screen through the
 * page itself. onViewCreated builds the page URL from the environment host, a configured endpoint,
 * the locale and the sign-in state. It then hands that URL, the WebView, the loader and a
 * WebCallbacksImp to BaseWebView. Both the masthead action and system back call postMessageToWeb,
 * which sends the exit message to the page instead of closing. Closing happens only through
 * closePage, which WebCallbacksImp receives, and which must disable the back callback before
 * re-dispatching back so the press is not turned into another exit message.
 */
package com.norledex.android.mobi.banking.modules.web.marketingpreference

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarAttributes
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.norledex.component.masthead.MastheadNavigationType

class MarketingPreferencesFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read once when the fragment is constructed; the URL code below asks BANKING for the session
     * again on each call.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val emberWebViewUtils = EmberWebViewUtils()
    protected val lowerNavigationBarEnabled =
        BANKING.getRules().hasFeature("LowerNavigationBar")

    fun postMessageToWeb(webView: WebView?) {

        // A null WebView sends nothing.
        webView?.also {
            val callbackResponse = MarketingPreferencesCallbackResponse()

            val jsCallbackResponse = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(MarketingPreferencesCallbackResponse::class.java)
                .toJson(callbackResponse)

            // For example
            // window.WebviewInterface.postMessage({"origin":"nativeapp","key":"onExitButtonClick"});
            // the JSON is inserted unquoted, so the page receives an object literal rather than a
            // string.
            val postMessageCallback =
                "window.WebviewInterface.postMessage($jsCallbackResponse)"
            emberWebViewUtils.evaluateJavaScript(postMessageCallback, it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)
        val parityActivity = requireParityActivity()
        val bankingActivity = requireBankingActivity()
        // The masthead action (merchArea) sends the exit message to the page instead of navigating
        // directly.
        bankingActivity.setupUpdatedSupportActionBar(
            hasLowerNavigationBar = lowerNavigationBarEnabled,
            title = parityActivity.getString(R.string.systemaccess_marketing_preferences),
            merchArea = { postMessageToWeb(webView) },
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.BACK
        )
        parityActivity.setupSupportActonBarAttributes(
            titleText = parityActivity.getString(R.string.systemaccess_marketing_preferences))
        // Tied to this fragment's view lifecycle. While it is active, back posts the exit message
        // instead of popping.
        val backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            postMessageToWeb(webView)
        }
        // The !! throws NullPointerException if no endpoint is configured.
        val endPoint = AppConfigHelper.getWebViewUrlMarketingPreferences()!!
        val host = SERVICES.getEnvironment().onlineBankingBaseUrl
        val localeParam = "locale=${LocaleUtils.getLocale().language}"
        val signInParam = "postSignOn=${BANKING.getSessionInfo().isUserLoggedIn}"
        // Logged in with language "en" and segment code "S1", this gives
        // host+endpoint+"?locale=en&brand=…&channel=native&segment=S1&postSignOn=true"; logged out
        // with "fr", it gives host+endpoint+"?locale=fr&channel=native&postSignOn=false".
        val url: String = if (BANKING.getSessionInfo().isUserLoggedIn) {
            val aemCode = "segment=${BANKING.getSessionInfo().userSegment.aemCode}"
            "$host$endPoint?$localeParam&brand=cibc&channel=native&$aemCode&$signInParam"
        } else {
            "$host$endPoint?$localeParam&channel=native&$signInParam"
        }
        val integrationUrl = url
        // Goes through the back dispatcher with the callback registered above disabled, so the
        // default back handling runs.
        val closePage: () -> Unit = {
            backCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The !! throws if fragment_web has no R.id.web_view; this same WebView is also handed to
        // BaseWebView below.
        val sessionManager = SessionManager(webView!!)
        val webCallbacksImp = WebCallbacksImp(
            closePage,
            sessionManager,
            sessionInfo,
            null,
            null,
            requireParityActivity(),
            false,
            null
        )
        BaseWebView(
            integrationUrl,
            webView,
            loader,
            webCallbacksImp,
            true,
            requireParityActivity()
        ).setupWebView()
    }
}
