package com.norledex.android.mobi.banking.modules.web.callbackScheduler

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
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.norledex.tools.basic.LocaleUtils

/**
 * The callback scheduler of online banking: the client books a call back from the bank.
 * Back walks the page's history first and then leaves the screen.
 */
class CallBackSchedulerFragment : Fragment(R.layout.fragment_web) {

    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    /**
     * The scheduler's first page: the callback page of online banking for the flow of the launch
     * arguments (intent id, locale, callback flow).
     */
    private val rootPage: String
        get() {
            val args = requireActivity().intent?.getSerializableExtra(WebActivity.ARG_LAUNCH) as? CallBackSchedulerArgs
            return buildString {
                append(getString(R.string.callback_scheduler_url))
                append("?channel=native&locale=").append(args?.locale ?: LocaleUtils.getLocale().language)
                args?.intentId?.let { append("&intentId=").append(Uri.encode(it)) }
                args?.callbackFlow?.let { append("&flow=").append(Uri.encode(it)) }
            }
        }

    private var webView: WebView? = null

    /** The client confirmed leaving: the confirmation closes and so does the scheduler. */
    fun closeConfirmation(confirmationVisible: MutableState<Boolean>) {
        confirmationVisible.value = false
        navigateBack()
    }

    /**
     * Returns from [page] to the scheduler's first page; on that page already, the scheduler
     * closes.
     */
    fun finishToRootPage(page: String) {
        val root = "${SERVICES.getEnvironment().onlineBankingBaseUrl}$rootPage"
        val view = webView
        if (view == null || page == root) navigateBack() else view.loadUrl(root)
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
            title = getString(R.string.callback_scheduler_title),
            merchArea = { navigateBack() },
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.CLOSE,
        )

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)
        this.webView = webView

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) webView.goBack() else navigateBack()
        }

        // The page of the online-banking site, with the channel and the app's language.
        val url = "${SERVICES.getEnvironment().onlineBankingBaseUrl}${rootPage}"
        val callbacks = WebCallbacksImp(
            { navigateBack() }, SessionManager(webView), sessionInfo,
            null, null, requireParityActivity(), false, null
        )
        BaseWebView(url, webView, loader, callbacks, hasLowerNavigationBar, requireParityActivity()).setupWebView()
    }
}
