package com.norledex.android.mobi.banking.modules.web.supportHub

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
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.config.solutions.SolutionLink
import android.net.Uri
import com.norledex.tools.basic.LocaleUtils

/**
 * The support hub page of online banking, opened on the solution of the arguments when there is
 * one.
 * Back walks the page's history first and then leaves the screen.
 */
class SupportHubFragment : Fragment(R.layout.fragment_web) {

    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    /** Leaves the support hub (the page has no earlier entry). */
    fun exitToLauncher() {
        navigateBack()
    }

    companion object {
        /** The solution (a SolutionLink) the hub opens on. */
        const val ARG_SOLUTION_LINK = "ARG_SOLUTION_LINK"
    }

    /**
     * Leaves the page. When this screen is the task root, the launcher screen is opened first so
     * the client stays in the app: accounts when signed on, sign-on otherwise.
     */
    fun navigateBack() {
        val activity = requireActivity()
        if (activity.isTaskRoot) {
            activity.navigateLauncherAction(
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBankingActivity().setupUpdatedSupportActionBar(
            hasLowerNavigationBar = hasLowerNavigationBar,
            title = getString(R.string.support_hub_title),
            merchArea = { navigateBack() },
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.CLOSE,
        )

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) webView.goBack() else navigateBack()
        }

        // The page of the online-banking site, with the channel and the app's language.
        val url = "${SERVICES.getEnvironment().onlineBankingBaseUrl}${getString(R.string.support_hub_url)}?channel=native&locale=${LocaleUtils.getLocale().language}" +
            ((arguments?.getSerializable(ARG_SOLUTION_LINK) as? SolutionLink)?.id?.let { "&solution=" + Uri.encode(it) } ?: "")
        val callbacks = WebCallbacksImp(
            { navigateBack() }, SessionManager(webView), sessionInfo,
            null, null, requireParityActivity(), false, null
        )
        BaseWebView(url, webView, loader, callbacks, hasLowerNavigationBar, requireParityActivity()).setupWebView()
    }
}
