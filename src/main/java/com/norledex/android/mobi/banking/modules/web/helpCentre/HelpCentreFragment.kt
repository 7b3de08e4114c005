package com.norledex.android.mobi.banking.modules.web.helpCentre

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

/**
 * Fragment that loads the Help centre page inside a webview.
 */
class HelpCentreFragment : Fragment(R.layout.fragment_web) {
    /*
     * Whether the lower navigation bar feature is enabled.
     */
    private val lowerNavigationBar: Boolean = BANKING.getRules().hasFeature("LowerNavigationBar")

    /**
     * Read once when the fragment is built. exitToLauncher uses this snapshot, while the URL below
     * reads session info fresh.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    //region Lifecycle
    /**
     * Sets up the options menu.
     *
     * @param menu           the options menu in which items are placed.
     * @param menuInflater   the menu inflater to inflate XML menu definitions.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    /**
     * Sets up the web view.
     *
     * @param view                 the [View] returned by [Fragment.onCreateView].
     * @param savedInstanceState   if non-null, this fragment is being re-constructed
     *                             from a previous saved state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)

        val extras = requireActivity().intent.extras
        // A caller may pass "res_url" as a string resource id for a specific page. It must be a
        // valid id, since getString fails on an unknown one.
        val url = if (extras != null && extras.containsKey("res_url")) {
            // Parameters are joined with "&", so the resource must already hold its own query. For
            // example, "page?x=1" becomes
            // "page?x=1&locale=en&brand=cibc&channel=native&segment=<aemCode>&postSignOn=true".
            val helpCentrePageUrl = getString(extras.getInt("res_url"))
            "${SERVICES.getEnvironment().onlineBankingBaseUrl}$helpCentrePageUrl&${"locale=" + LocaleUtils.getLocale().language}&brand=cibc&channel=native&${"segment=" + BANKING.getSessionInfo().userSegment.aemCode}&${"postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn}"
        } else {
            val helpCentreUrl = getString(R.string.help_centre_url)
            // Signed in gives
            // ".../index?locale=en&brand=cibc&channel=native&segment=<aemCode>&postSignOn=true".
            // Signed out omits brand and segment and always sends postSignOn=false.
            if (BANKING.getSessionInfo().isUserLoggedIn) {
                // Post sign-on access also carries the user's segment
                "${SERVICES.getEnvironment().onlineBankingBaseUrl}$helpCentreUrl" + "index?" + "${"locale=" + LocaleUtils.getLocale().language}&brand=cibc&channel=native&${"segment=" + BANKING.getSessionInfo().userSegment.aemCode}&${"postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn}"
            } else {
                // Pre sign-on access
                "${SERVICES.getEnvironment().onlineBankingBaseUrl}$helpCentreUrl?" + "${"locale=" + LocaleUtils.getLocale().language}&channel=native&${"postSignOn=" + BANKING.getSessionInfo().isUserLoggedIn}"
            }
        }


        requireBankingActivity().setupUpdatedSupportActionBar(
            hasLowerNavigationBar = lowerNavigationBar,
            title = getString(R.string.systemaccess_help_centre_drawer),
            { exitToLauncher() },
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.CLOSE
        )

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loaderView = view.findViewById<ImageView>(R.id.loader)

        // This callback is registered enabled. It steps back through web history
        // before leaving. It is bound to the fragment's view and is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                exitToLauncher()
            }
        }

        val webCallbacksImp = WebCallbacksImp(
            closePage = { exitToLauncher() },
            sessionManager = SessionManager(webView),
            sessionInfo = sessionInfo,
            null,
            null,
            requireParityActivity(),
            false,
            null
        )

        val baseWebView = BaseWebView(
            url,
            webView,
            loaderView,
            webCallbacksImp,
            true,
            requireParityActivity()
        )
        baseWebView.setupWebView()
    }
    //endregion

    fun exitToLauncher() {
        /* Exit to launcher if we're in the starting activity, else finish to go back to the launcher. */
        if (requireActivity().isTaskRoot) {
            // As task root there is no activity beneath to return to, so launch MY_ACCOUNTS when
            // signed in, else SIGN_ON. The activity finishes either way.
            navigateLauncherAction(
                context = requireActivity(),
                action = if (sessionInfo.isUserLoggedIn) {
                    "com.norledex.mobi.android.MY_ACCOUNTS"
                } else {
                    "com.norledex.mobi.android.SIGN_ON"
                }
            )
        }
        requireActivity().finish()
    }
}
