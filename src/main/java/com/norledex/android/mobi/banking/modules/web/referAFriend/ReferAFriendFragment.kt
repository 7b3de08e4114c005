/*
 * Hosts the refer-a-friend web page and decides where the user goes when leaving it. onViewCreated
 * configures the masthead and a menu provider, and installs a back handler. It picks the content
 * path from app configuration or a fallback string resource, depending on a rollout flag. It
 * appends locale, segment and channel query parameters, then hands the URL to BaseWebView.
 * exitToLauncher is the one exit used by the masthead action, the back handler and both web
 * callbacks. A landing-page event is logged through the host activity at the end.
 */
package com.norledex.android.mobi.banking.modules.web.referAFriend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.basic.LocaleUtils

class ReferAFriendFragment : Fragment(R.layout.fragment_web) {

    /**
     * Evaluated once at construction. It is passed as the first argument to
     * setupUpdatedSupportActionBar, ahead of the drawer and back navigation types.
     */
    private val lowerNavigationBarEnabled: Boolean = BANKING.getRules().hasFeature("LowerNavigationBar")
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * When this activity is the root of its task, finishing it would leave the task empty, so it
     * first launches My Accounts for a logged-in user or Sign On otherwise. In every case the
     * activity then finishes.
     */
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {
            val destination = if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(destination)
        }
        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarEnabled,
            getString(R.string.systemaccess_referafriend_title),
            { exitToLauncher() },
            MastheadNavigationType.DRAWER,
            MastheadNavigationType.BACK
        )

        // Registered against viewLifecycleOwner, so the provider is removed when the fragment's
        // view is destroyed.
        requireBankingActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                setupGenericToolbarMenu(
                    this@ReferAFriendFragment,
                    menuRes = R.menu.menu_masthead_smart_search,
                    menu,
                    menuInflater
                )
            }

            // Returns true for every item, so each selection is reported as consumed here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }, viewLifecycleOwner)

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loaderImageView = view.findViewById<ImageView>(R.id.loader)
        // Back navigates inside the web view first, then leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView != null && webView.canGoBack()) webView.goBack() else exitToLauncher()
        }

        // Comes from a build-variant boolean resource, unlike lowerNavigationBarEnabled, which
        // comes from the feature rules.
        val lowerNavigationBarSupported = resources.getBoolean(R.bool.build_variant_cibc)
        val isReferAFriendDynamicApiOff = !BANKING.getSessionInfo().rolloutServices
                .isFeatureShown(RolloutServices.Feature.REFER_A_FRIEND)
        // When the REFER_A_FRIEND rollout feature is shown, the configured path is used; otherwise
        // the string resource replaces it. A null configured path with the feature shown throws at
        // the !! below.
        var contentPath = AppConfigHelper.getWebViewUrlForReferAFriend()
        if (isReferAFriendDynamicApiOff) {
            contentPath = getString(R.string.refer_a_friend_url)
        }
        // For locale language en this yields base URL, then path, then ?locale=en&segment=
        // followed by the segment's aemCode, then &channel=native.
        val url = "${SERVICES.getEnvironment().mobileWebBaseUrl}${contentPath!!}" +
                "?${"locale=" + LocaleUtils.getLocale().language}" +
                "&${"segment=" + BANKING.getSessionInfo().userSegment.aemCode}" +
                "&channel=native"
        // Both the accounts navigation and the generic navigation action route through
        // exitToLauncher, so the page leaves the screen the same way the back button does.
        val callbacks = WebCallbacksImp(
            navigateToAccounts = { exitToLauncher() },
            sessionManager = SessionManager(webView!!),
            sessionInfo = sessionInfo,
            activity = requireParityActivity(),
            navigationAction = { exitToLauncher() }
        )

        BaseWebView(
            url = url,
            webView = webView,
            loader = loaderImageView,
            callbacks = callbacks,
            supportsLowerNavigationBar = lowerNavigationBarSupported,
            host = requireParityActivity()
        ).setupWebView()

        // The cast throws ClassCastException if the host activity is not an AppBoyActivity.
        val activity = requireActivity() as AppBoyActivity

        activity.logCustomAppBoyEvent("ReferAFriendLandingPageCampaign")
    }
}
