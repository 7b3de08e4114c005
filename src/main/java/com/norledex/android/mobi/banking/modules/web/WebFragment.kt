package com.norledex.android.mobi.banking.modules.web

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
import com.norledex.component.masthead.MastheadNavigationType

/**
 * A bank web page in the web screen, from the arguments WebActivity puts together: the page
 * (ARG_URL), its title (ARG_TITLE, or the string resource ARG_TITLE_RES) and the masthead button
 * (ARG_NAVIGATION_TYPE, a close button by default). Back walks the page's history first.
 */
class WebFragment : Fragment(R.layout.fragment_web) {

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
        val args = arguments ?: Bundle()
        val titleRes = args.getInt(WebActivity.ARG_TITLE_RES, 0)
        val title = args.getString(WebActivity.ARG_TITLE) ?: if (titleRes != 0) getString(titleRes) else null
        val navigationType = args.getSerializable(WebActivity.ARG_NAVIGATION_TYPE) as? MastheadNavigationType
            ?: MastheadNavigationType.CLOSE

        requireBankingActivity().setupUpdatedSupportActionBar(
            hasLowerNavigationBar = hasLowerNavigationBar,
            title = title,
            merchArea = { navigateBack() },
            navigationType = navigationType,
            actionType = navigationType,
        )

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) webView.goBack() else navigateBack()
        }

        val callbacks = WebCallbacksImp(
            { navigateBack() }, SessionManager(webView), sessionInfo,
            null, null, requireParityActivity(), false, null
        )
        BaseWebView(
            args.getString(WebActivity.ARG_URL).orEmpty(), webView, loader, callbacks,
            hasLowerNavigationBar, requireParityActivity()
        ).setupWebView()
    }
}
