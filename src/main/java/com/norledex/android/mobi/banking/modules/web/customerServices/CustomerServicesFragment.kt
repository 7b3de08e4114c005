package com.norledex.android.mobi.banking.modules.web.customerServices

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
import com.norledex.tools.basic.LocaleUtils

/**
 * The customer services page: the address WebActivity was given (ARG_URL), else the customer
 * services page of online banking.
 * Back walks the page's history first and then leaves the screen.
 */
class CustomerServicesFragment : Fragment(R.layout.fragment_web) {

    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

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
            title = getString(R.string.drawer_item_customer_service),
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
        val url = arguments?.getString(WebActivity.ARG_URL)
            ?: "${SERVICES.getEnvironment().onlineBankingBaseUrl}${getString(R.string.customer_services_url)}?channel=native&locale=${LocaleUtils.getLocale().language}"
        val callbacks = WebCallbacksImp(
            { navigateBack() }, SessionManager(webView), sessionInfo,
            null, null, requireParityActivity(), false, null
        )
        BaseWebView(url, webView, loader, callbacks, hasLowerNavigationBar, requireParityActivity()).setupWebView()
    }
}
