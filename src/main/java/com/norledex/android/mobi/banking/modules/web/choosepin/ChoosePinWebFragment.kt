/*
 * Shows a card PIN web page inside a WebView and decides where the app goes when that page is
 * closed. onViewCreated reads optional ChangePinArgs from the activity intent's "ARG_LAUNCH"
 * extra. It uses them to pick the toolbar title and page URL, then hands the URL, WebView, loader
 * and a WebCallbacksImp to BaseWebView.setupWebView. The toolbar close button, the back callback
 * once web history runs out, and the callbacks object all call navigateOnClose with those same
 * args.
 */
package com.norledex.android.mobi.banking.modules.web.choosepin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

class ChoosePinWebFragment : Fragment(R.layout.fragment_web) {

    /**
     * Fetched once when the fragment is constructed; navigateOnClose reads isUserLoggedIn from
     * this same object when the screen closes.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    // Navigates away from the screen when it is closed
    private fun navigateOnClose(args: ChangePinArgs?) {
        // When this activity is the task root, a launcher screen opens first: accounts for a
        // logged-in user, sign-on otherwise. The branch chain below still runs afterward, so a
        // second navigation or a finish follows.
        if (requireActivity().isTaskRoot) {
            val launcherAction =
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS"
                else "com.norledex.mobi.android.SIGN_ON"

            requireActivity().navigateLauncherAction(launcherAction)
        }

        // Destinations are checked in order: the pay-pro offer; then mobile-wallet card
        // activation, only when the credit card rules allow Google Pay setup; then accounts if the
        // intent carries the activate-card-flow extra; otherwise the activity just finishes. Null
        // args skip the first two branches.
        if (args != null && args.shouldGoToPayProPageOnClose) {
            val bundle = Bundle()
            bundle.putString("KEY_ACCOUNT_ID", args.accountID)

            requireActivity().navigateLauncherAction("com.norledex.mobi.android.PAY_PRO_OFFER", bundle)
        } else if (BANKING.getRules().creditCardAccountRules.shouldShowSetupGooglePay() && args != null && args.shouldGoToMobileWalletRegistrationOnClose) {
            // The activation screen receives both the "mobilewallet" entry and the account ID in
            // one bundle.
            val bundle = bundleOf("mobilewallet" to "mobilewallet")
            bundle.putString("KEY_ACCOUNT_ID", args.accountID)

            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.ACTIVATE_CREDIT_CARD",
                bundle
            )
        } else if (requireActivity().intent.hasExtra("KEY_ACTIVATE_CARD_FLOW"))
            requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        else
            requireActivity().finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(menu, inflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the generic toolbar menu never
        // appears.
        setHasOptionsMenu(true)

        // A missing extra, or one that is not a ChangePinArgs, yields null args. The page then
        // gets the default title and the plain PIN URL, and Kotlin string templates put the text
        // "null" into the accountId and cardType parameters.
        val args = when (val launch = requireActivity().intent.getSerializableExtra("ARG_LAUNCH")) {
            is ChangePinArgs -> launch
            else -> null
        }
        // The final-step title is used only when isInstructions is true; both null args and false
        // fall back to the choose-PIN title.
        val title =
            args?.let {
                if (it.isInstructions) {
                    getString(R.string.systemaccess_one_final_step_web_drawer)
                } else {
                    getString(R.string.systemaccess_choose_pin_web_drawer)
                }
            } ?: getString(R.string.systemaccess_choose_pin_web_drawer)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)

        webView.let {
            requireBankingActivity().setupSupportActionbar(
                title,
                { navigateOnClose(args) },
                MastheadNavigationType.CLOSE
            )

            requireActivity().apply {
                // Bound to the fragment's view lifecycle; back steps through web history first and
                // closes only when none is left.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        navigateOnClose(args)
                    }
                }
            }

            val webUrl = getString(R.string.change_pin_url)
            val accountID = args?.accountID
            val cardType = args?.cardType
            val isInstructions = args?.isInstructions
            // The URL is built by direct concatenation of the base URL and path with no separator
            // added, so the two values must join correctly as they are.
            val baseUrl = SERVICES.getEnvironment().mobileWebBaseUrl
            // The confirmation page path is the change-PIN path resource with "-confirmation"
            // appended.
            val confirmationUrl = "$webUrl-confirmation"
            val accountIdParam = "accountId=$accountID"
            val cardTypeParam = "cardType=$cardType"
            val localeParam = "locale=${LocaleUtils.getLocale().language}"

            // The instructions entry point opens the confirmation page
            val url = if (isInstructions == true) {
                "$baseUrl$confirmationUrl?$localeParam&brand=cibc&channel=native&$accountIdParam&entrypoint=viewInstructions&$cardTypeParam"
            } else {
                "$baseUrl$webUrl?$localeParam&brand=cibc&channel=native&$accountIdParam&$cardTypeParam"
            }

            // SessionManager is built around this same WebView and passed into the callbacks.
            val sessionManager = SessionManager(webView)
            val parityActivity = requireParityActivity()
            val deepLinkBaseUrl = getString(R.string.deeplink_url_base)

            // setupWebView runs immediately. The first argument to WebCallbacksImp is the same
            // close navigation used by the toolbar and back button, so web-initiated closes follow
            // the same destination rules.
            BaseWebView(
                url,
                webView,
                loader,
                WebCallbacksImp(
                    { navigateOnClose(args) },
                    sessionManager,
                    sessionInfo,
                    deepLinkBaseUrl,
                    null,
                    parityActivity,
                    false,
                    null
                ),
                false,
                requireParityActivity()
            ).setupWebView()
        }
    }
}
