/*
 * Hosts the e-consent web page in this fragment's WebView. On view creation it builds the page URL
 * from the environment's mobile web base URL, a string resource and the current locale. It then
 * wires a WebCallbacksImp and passes everything to BaseWebView before calling setupWebView. The
 * web close request, the toolbar close button and a back press with no web history all lead to
 * exitToLauncher. That method finishes the activity, and first starts the accounts or sign-on
 * launcher action when this activity is the task root.
 */
package com.norledex.android.mobi.banking.modules.web.eConsent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

class EConsentFragment : Fragment(R.layout.fragment_web) {
    /**
     * Fetched once when the fragment is constructed. The same object is given to WebCallbacksImp
     * and read by exitToLauncher to pick the launcher action.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loaderView = view.findViewById<ImageView>(R.id.loader)

        // This callback is registered enabled, so it acts on every back press. It
        // steps back through web history before leaving. It is tied to the view's lifecycle and is
        // dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToLauncher()
            }
        }

        requireBankingActivity().setupSupportActionbar(
            title = null,
            { exitToLauncher() },
            navType = MastheadNavigationType.CLOSE,
            iconResource = null,
            showKnowledgeIcon = false,
        )

        val eConsentUrl = getString(R.string.e_consent_url)
        // The query order is fixed as channel, locale, brand. With a locale language of "en" the
        // URL ends "?channel=native&locale=en&brand=cibc".
        val url = "${SERVICES.getEnvironment().mobileWebBaseUrl}$eConsentUrl?channel=native&${"locale=" + LocaleUtils.getLocale().language}&brand=cibc"

        // The SessionManager wraps the same WebView that BaseWebView receives below.
        val webCallbacksImp = WebCallbacksImp(
            closePage = { exitToLauncher() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            null,
            null,
            requireParityActivity(),
            false,
            null,
        )

        val baseWebView = BaseWebView(
            url,
            webView,
            loaderView,
            webCallbacksImp,
            true,
            requireParityActivity(),
        )
        // Called after the back callback, toolbar and web callbacks are in place.
        baseWebView.setupWebView()
    }

    fun exitToLauncher() {
        /* Exit to launcher if we're in the starting activity, else finish to go back to the launcher. */
        if (requireActivity().isTaskRoot) {
            // Only reached when this activity is the task root. A logged-in user goes to
            // MY_ACCOUNTS, otherwise to SIGN_ON.
            navigateLauncherAction(
                context = requireActivity(),
                action = if (sessionInfo.isUserLoggedIn) {
                    "com.norledex.mobi.android.MY_ACCOUNTS"
                } else {
                    "com.norledex.mobi.android.SIGN_ON"
                },
            )
        }
        // Runs on both paths, so the activity closes even after a launcher action is started.
        requireActivity().finish()
    }
}
