package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "know your customer" review of the client's investment details: the web page whose title
 * and address the view model reads from the content server. A failure to read them shows its
 * message once. Back walks the page's history first, then returns to the root page of the app.
 */
@AndroidEntryPoint
class KycFragment : Hilt_KycFragment() {

    internal val viewModel: KycViewModel by viewModels()

    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    private var webView: WebView? = null

    /** The address loaded last, so a new state with the same content does not reload the page. */
    private var loadedUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view).also { webView = it }
        val loader = view.findViewById<ImageView>(R.id.loader)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { fragmentBack() }

        viewModel.getUiStateAsLiveData().observe(viewLifecycleOwner) { state ->
            requireBankingActivity().setupUpdatedSupportActionBar(
                hasLowerNavigationBar = true,
                title = state.kycContent?.webviewTitle.orEmpty(),
                merchArea = { finishToRootPage() },
                navigationType = MastheadNavigationType.CLOSE,
                actionType = MastheadNavigationType.CLOSE,
            )
            state.errorMessage?.let { message ->
                AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
                viewModel.consumeErrorMessage()
            }
            val url = state.kycContent?.url
            if (url != null && url != loadedUrl) {
                loadedUrl = url
                val callbacks = WebCallbacksImp(
                    { finishToRootPage() }, SessionManager(webView), sessionInfo,
                    null, null, requireParityActivity(), false, null
                )
                BaseWebView(url, webView, loader, callbacks, true, requireParityActivity()).setupWebView()
            }
        }
    }

    override fun onDestroyView() {
        webView = null
        loadedUrl = null
        super.onDestroyView()
    }

    /** Back: the page's previous entry, or the root page of the app when there is none. */
    fun fragmentBack() {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else finishToRootPage()
    }

    /**
     * Leaves the review. When this screen is the task root, the launcher screen is opened first:
     * accounts when signed on, sign-on otherwise.
     */
    internal fun finishToRootPage() {
        val activity = requireActivity()
        if (activity.isTaskRoot) {
            activity.navigateLauncherAction(
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        activity.finish()
    }

    companion object {
        @JvmStatic
        fun `_access$finishToRootPage`(fragment: KycFragment) = fragment.finishToRootPage()

        @JvmStatic
        fun `_access$getViewModel`(fragment: KycFragment): KycViewModel = fragment.viewModel
    }
}
