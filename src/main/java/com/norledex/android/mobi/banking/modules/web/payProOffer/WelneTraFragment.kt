/*
 * Shows a web page inside a full-screen fragment, built from the mobile web base URL, a path
 * string resource and the launch value read from the hosting activity's intent. onViewCreated sets
 * up the masthead with a close button and a back-press handler. It then builds the URL and a
 * WebCallbacksImp flagged as a pay-pro offer, and hands them to BaseWebView together with the web
 * view and loader image. Every exit path finishes the hosting activity rather than popping the
 * fragment.
 */
package com.norledex.android.mobi.banking.modules.web.payProOffer

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.PayProOffer
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

class WelneTraFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read once when the fragment is constructed and passed unchanged to the web callbacks.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupGenericToolbarMenu(
            this, menuRes = R.menu.menu_masthead_actionbar,
            menu = menu, inflater = inflater
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu above, so the masthead
        // menu would not appear.
        setHasOptionsMenu(true)
        requireBankingActivity().setupSupportActionbar(
            null, { requireActivity().finish() },
            navigation = MastheadNavigationType.CLOSE
        )
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loaderImageView = view.findViewById<ImageView>(R.id.loader)
        // Back navigates inside the web view first, then closes the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView != null && webView.canGoBack()) webView.goBack() else requireActivity().finish()
        }
        // API 33 and later use the typed overload. Older versions use the untyped call with a safe
        // cast, so an extra of any other type yields null instead of throwing.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getSerializableExtra("ARG_LAUNCH", PayProOffer::class.java)
        } else requireActivity().intent.getSerializableExtra("ARG_LAUNCH") as? PayProOffer

        // The launch value is appended through its string form with no separator, giving base URL,
        // then the path resource, then that text, joined directly.
        val url =
            SERVICES.getEnvironment().mobileWebBaseUrl + getString(R.string.paypro_offer_url) + action
        // The web view is required here, because a layout without R.id.web_view makes the !! throw
        // at this line.
        val callbacks = WebCallbacksImp(
            navigateToAccounts = { requireActivity().finish() },
            sessionManager = SessionManager(webView!!),
            sessionInfo = sessionInfo,
            activity = requireParityActivity(),
            isPayProOffer = true,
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
