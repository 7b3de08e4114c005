/*
 * Shows a Support Hub web page in a WebView inside a fragment. The navigation argument URL and the
 * mobile web base URL go into a view-model factory, and the resulting object supplies both the URL
 * to load and the masthead title. The WebView client shows and hides the loader and forwards
 * tab-opening requests to the masthead host. Back presses step through the WebView history first
 * and finish the activity once there is nothing left to go back to.
 */
package com.norledex.supporthub

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.norledex.ebanking.api.ApiProfile as AppConfig
import appconfig.CookieManager
import buildflags.BuildFlags
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.supporthub.databinding.FragmentSupporthubBinding
import com.pcfinancial.mobile.supporthub.R
import fragmenthost.mastheadHost
import fragmenthost.setupMasthead
import loaderview.setAnimating
import supporthubui.SupportHubArgs
import supporthubui.SupportHubFragmentArgs
import supporthubui.SupportHubViewModelFactory
import supporthubui.SupportHubWebViewClient
import com.norledex.tools.ui.viewBinding
import com.norledex.framework.fragments.webview.BaseWebChromeClient as DefaultWebChromeClient

/**
 * Both parameters have defaults, so the fragment can be created with no arguments; passing values
 * replaces the shared config lookup and the shared cookie manager.
 */
class SupportHubFragment(
    private val mobileWebBaseUrl: String = AppConfig.getInstance().mobileWebBaseUrl,
    private val cookieManager: CookieManager = CookieManager
) : Fragment(R.layout.fragment_supporthub) {

    private val navArgsLazy by navArgs<SupportHubFragmentArgs>()

    private val binding: FragmentSupporthubBinding by viewBinding(FragmentSupporthubBinding::bind)


    /**
     * The factory is only invoked on first access in onViewCreated, when the navigation arguments
     * supplying the url are available.
     */
    private val viewModelLazy: SupportHubArgs by viewModels {
        SupportHubViewModelFactory(
            navArgsLazy.url, mobileWebBaseUrl
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Allow debugging of the WebView contents in debug builds
         */

        if (BuildFlags.isDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Runs before the WebView is configured and its page is loaded.
        cookieManager.ensureInstalled()


        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // Finishes the whole hosting activity rather than only popping this fragment.
                requireActivity().finish()
            }
        }

        /**
         * Creates the client for the Support Hub Web View, which:
         * 1. Hands URLs over to the hosting screen
         * 2. Shows and hides the loader for the Support Hub Web View
         */
        val webViewClient = SupportHubWebViewClient(
            showLoader = {
                binding.loader.visibility = View.VISIBLE
                binding.loader.setAnimating(true)
            },
            hideLoader = {
                binding.loader.visibility = View.GONE
                binding.loader.setAnimating(false)
            },
            openTab = { url, animate ->
                mastheadHost().openWebTab(url, animate)
            }
        )

        /**
         * Setup Web View and load the Support Hub URL
         */
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = DefaultWebChromeClient()
            // The client is set before loadUrl so its loader callbacks also cover the first page
            // load.
            setWebViewClient(webViewClient)
            loadUrl(viewModelLazy.url)
        }


        mastheadHost().setupMasthead(
            title = viewModelLazy.title, navigationType = MastheadNavigationType.CLOSE
        )
    }
}
