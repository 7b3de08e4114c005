/*
 * Hosts the registration web page with a masthead title, back handling and a deeplink base URL for
 * the web callbacks. onViewCreated builds the page URL with channel and locale query parameters.
 * It gives WebCallbacksImp a deeplink base taken from resources, and passes everything to
 * BaseWebView. The masthead action, the back handler and the accounts callback all leave through
 * exitToLauncher, which picks a launcher destination when the activity would otherwise close with
 * nothing beneath it.
 */
package com.norledex.android.mobi.banking.modules.web.register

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

class RegisterFragment : Fragment(R.layout.fragment_web) {

    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * Launches My Accounts for a logged-in user, or Sign On otherwise, when the activity is the
     * task root or was started with EXTRA_IS_UNIVERSAL_DEEPLINK set to true. The activity always
     * finishes afterwards.
     */
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot || requireActivity().intent.getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false)) {
            val destination = if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(destination)
        }
        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.systemaccess_register_drawer)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loaderImageView = view.findViewById<ImageView>(R.id.loader)
        // A task-root activity shows the drawer icon, otherwise a back icon. Either way, the tap
        // calls exitToLauncher.
        requireBankingActivity().setupSupportActionbar(
            title, { exitToLauncher() },
            navigation = if (requireActivity().isTaskRoot)
                MastheadNavigationType.DRAWER else MastheadNavigationType.BACK
        )

        // Back navigates inside the web view first, then leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView != null && webView.canGoBack()) webView.goBack() else exitToLauncher()
        }

        // With locale language fr, the part after the base URL is the registration path followed
        // by ?channel=native&locale=fr.
        val url = "${SERVICES.getEnvironment().mobileWebBaseUrl}" +
                "${getString(R.string.registration_url)}?channel=native&" +
                LocaleUtils.getLocale().language.let { "locale=$it" }
        // The web view must be present, since !! throws otherwise. Unlike the refer-a-friend
        // screen, no navigationAction is supplied, and deeplinkBaseUrl is set from resources.
        val callbacks = WebCallbacksImp(
            navigateToAccounts = { exitToLauncher() },
            sessionManager = SessionManager(webView!!),
            sessionInfo = sessionInfo,
            activity = requireParityActivity(),
            deeplinkBaseUrl = getString(R.string.deeplink_url_base),
            navigationAction = null
        )

        BaseWebView(
            url = url,
            webView = webView,
            loader = loaderImageView,
            callbacks = callbacks,
            supportsLowerNavigationBar = false,
            host = requireParityActivity()
        ).setupWebView()
    }

}
