/*
 * Shows a web-based planner in a WebView inside the banking activity, or sends the user to
 * accounts or sign-on when the ignitePlanner feature is off. onViewCreated builds the start URL
 * from the environment base URL, the redirectPath extra, the locale and the user segment. A
 * same-site path taken from ARG_URL can replace that URL. It then wires the toolbar, back
 * handling, the loader and an MxWebViewClient whose page events pass URLs to sessionIntegration.
 * The activity-scoped view model starts its deeplink fetch in onAttach, and the view observes the
 * result and hands it to the web client.
 */
package com.norledex.android.mobi.banking.modules.web.ignite

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClient
import com.norledex.android.mobi.banking.modules.web.InsightsWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.MicroMobileInsightsExternalSiteRegistrationManager
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.extensions.loopAnimation
import com.norledex.tools.basic.LocaleUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IgniteFragment : Hilt_IgniteFragment(R.layout.fragment_web), MxWebClientListener {

    @Inject
    lateinit var sessionIntegration: SessionIntegration

    private var mxRegistered: Boolean = false
    /**
     * Read once when the fragment is constructed and shared with the web callbacks and
     * launchAccountsOrSignOn.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * Scoped to the host activity, so the deeplink fetch started in onAttach outlives this
     * fragment's view.
     */
    val viewModel: IgniteViewModel by activityViewModels()

    /**
     * Evaluated once per instance; it selects CLOSE instead of DRAWER masthead navigation.
     */
    private val lowerNavigationBar: Boolean =
        BANKING.getRules().hasFeature("LowerNavigationBar")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so the fetch is already under way when the view starts
        // observing the deeplinks below.
        viewModel.fetchInsightsDeeplinks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs before any view exists; when the feature is off, navigation leaves for
        // accounts or sign-on.
        if (!hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)) {
            launchAccountsOrSignOn()
        }
    }

    override fun onError(errorCode: String) {
        // Records the analytics event before showing an alert for the reported code.
        BANKING.getUtilities().analyticsTrackingManager.microMobileInsightsPackage.trackCtaOutOfDateAppState()
        ErrorAlertFactory.showSingleErrorMessage(requireActivity(), errorCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passed as the toolbar title to setupSupportActionbar.
        var mUrl = getString(R.string.ignite_landing_title)
        val launchArgUrl: String? = activity?.intent?.getStringExtra("ARG_URL")
        var url = getString(R.string.ignite_url)

        // A missing extra becomes "", which falls to the else branch.
        val targetScreen = requireActivity().intent.getStringExtra("redirectPath") ?: ""
        // Example: redirectPath "budget" gives base + ignite_url +
        // "my-cash-flow?locale=en&segment=<aemCode>&channel=native", while an unknown path gives
        // base + ignite_url + "?locale=...".
        url = when (targetScreen) {
            "insights" ->
                SERVICES.getEnvironment().mobileWebBaseUrl +
                        url + "dashboard/insights?" + "locale=" + LocaleUtils.getLocale().language + "&" +
                        "segment=" + BANKING.getSessionInfo().userSegment.aemCode + "&channel=native"
            "budget" ->
                SERVICES.getEnvironment().mobileWebBaseUrl +
                        url + "my-cash-flow?" + "locale=" + LocaleUtils.getLocale().language + "&" +
                        "segment=" + BANKING.getSessionInfo().userSegment.aemCode + "&channel=native"
            else ->
                SERVICES.getEnvironment().mobileWebBaseUrl +
                        url + "?" + "locale=" + LocaleUtils.getLocale().language + "&" +
                        "segment=" + BANKING.getSessionInfo().userSegment.aemCode + "&channel=native"
        }

        // A launch URL carrying a "url=" path on the base site replaces the redirect target.
        launchArgUrl?.takeIf { it.isNotEmpty() }?.let {
            // Example: "x?url=/a/b?c=1" splits into ["x?", "/a/b?c=1"], so path is "/a/b?c=1" and
            // launchUrl is base + "/a/b?channel=native&locale=en". Without "url=", path is "" and
            // launchUrl is the bare base plus that query. Only the second segment is kept when
            // "url=" appears more than once.
            val resultSegment = it.split(Regex("url=")).toTypedArray()
            val path = if (resultSegment.size < 2) "" else resultSegment[1]
            val baseUrl = SERVICES.getEnvironment().mobileWebBaseUrl
            val launchUrl = baseUrl + path.split("?")[0] + "?channel=native&" +
                    "locale=" + LocaleUtils.getLocale().language
            if (isOnSameSite(launchUrl, baseUrl)) {
                url = launchUrl
            }
        }

        // Read once per view creation; it decides below whether usage is captured.
        mxRegistered =
            MicroMobileInsightsExternalSiteRegistrationManager.cache.isRegistered

        val carousel = activity?.intent?.extras?.getSerializable("drawer")
        // The bottom-nav event is tracked only when the intent has no "drawer" extra.
        carousel ?: BANKING.getUtilities().analyticsTrackingManager.microMobileInsightsPackage
            .trackDigitalMoneyManagementBottomNav("digital-money-management", true)

        requireBankingActivity().apply {
            // The toolbar and menu are set up only when the activity layout has the actionbar
            // view.
            findViewById<Toolbar>(R.id.actionbar)?.let {
                val navigationType: MastheadNavigationType =
                    if (lowerNavigationBar) MastheadNavigationType.CLOSE
                    else MastheadNavigationType.DRAWER
                setupSupportActionbar(
                    this,
                    mUrl,
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    navigationType
                )
                // Bound to viewLifecycleOwner, so the menu provider is removed when this view is
                // destroyed.
                this.addMenuProvider(object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        setupGenericToolbarMenu(
                            this@IgniteFragment,
                            R.menu.menu_masthead_smart_search,
                            menu,
                            menuInflater
                        )
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // Returning true reports every selected item as handled by this provider.
                        return true
                    }

                }, viewLifecycleOwner)
            }
        }

        val webView: WebView = view.findViewById(R.id.web_view)
        // The loader is optional, so every use below is null-safe.
        val loader: ImageView? = view.findViewById(R.id.loader) as ImageView?

        if (mxRegistered) {
            viewModel.captureMxUsage()
        }

        // The callback is tied to this fragment's view lifecycle. Back first walks the WebView history,
        // and only pops the fragment when there is none.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // The first lambda finishes the host activity, and SessionManager wraps the same WebView
        // that is loaded below.
        val callbacks =
            WebCallbacksImp(
                { requireActivity().finish() },
                SessionManager(webView),
                sessionInfo,
                activity = requireParityActivity(),
                webViewClient = null
            )

        // Passing this fragment as listener routes onError, onLaunchInternalDeeplink and
        // onLaunchWebsite back here.
        val webViewClient = object : MxWebViewClient(this) {
            // Hides and stops the loader before reporting the finished URL to sessionIntegration.
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                loader?.apply {
                    visibility = View.GONE
                    loopAnimation(loader, false)
                }
                sessionIntegration.launchWebviewUrl(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loader?.apply {
                    visibility = View.VISIBLE
                    loopAnimation(loader, true)
                }
            }

            // Reports every history change, so navigations that update history without a new page
            // load also reach sessionIntegration.
            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                sessionIntegration.launchWebviewUrl(url)
            }
        }

        // Each emission while the view is alive passes the latest deeplinks to this client.
        // Observing late still delivers the value fetched earlier in onAttach.
        viewModel.getMicroMobileInsightsDeeplinks().observe(viewLifecycleOwner, Observer {
            webViewClient.initializeMxExpandedWebviewDeeplinks(it)
        })

        val webClient =
            InsightsWebView(
                url, webView, loader, callbacks,
                activity = requireParityActivity(), webViewClient = webViewClient
            )

        // Called last, once the URL, callbacks and client are all built.
        webClient.setupWebView()
    }

    private fun isOnSameSite(candidate: String, base: String): Boolean {
        val target = Uri.parse(candidate)
        val origin = Uri.parse(base)
        return target.scheme.equals(origin.scheme, ignoreCase = true) &&
                target.host.equals(origin.host, ignoreCase = true) &&
                target.port == origin.port &&
                target.userInfo == origin.userInfo
    }

    /**
     * Forwards deeplinks from the web client to the activity's internal navigation.
     */
    override fun onLaunchInternalDeeplink(deeplink: String) {
        requireParityActivity().launchInternalDeepLink(deeplink)
    }

    override fun onLaunchWebsite(url: String) {
        requireParityActivity().launchWebsite(url, false)
    }

    /**
     * A logged-in user goes to MY_ACCOUNTS and the current activity is finished. Any other user
     * goes to SIGN_ON. finish() is called before navigating, but the launch still runs because
     * finish only schedules the activity's end.
     */
    fun launchAccountsOrSignOn() {
        var screen = "com.norledex.mobi.android.MY_ACCOUNTS"
        if (sessionInfo.isUserLoggedIn) {
            requireActivity().finish()
        } else {
            screen = "com.norledex.mobi.android.SIGN_ON"
        }
        val launchArgUrl: String? = activity?.intent?.getStringExtra("ARG_URL")
        val bundle = Bundle().apply {
            if (launchArgUrl != null) {
                // ARG_URL is forwarded only while rollout features have not yet been downloaded.
                // Otherwise an empty bundle is sent.
                if (!sessionInfo.rolloutServices.isFeaturesDownloaded) {
                    putString("ARG_URL", launchArgUrl)
                }
            }
        }
        requireActivity().navigateLauncherAction(screen, bundle)
    }

}
