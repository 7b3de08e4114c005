/*
 * Loads a request-centre page in a WebView and sets up the screen's toolbar, back handling and
 * exit. onViewCreated installs the menu and masthead. It then resolves the page URL from a string
 * resource and may append a setFocus value taken from the host activity's intent. The URL,
 * WebView, loader image and a WebCallbacksImp go to BaseWebView, which loads the page. The
 * masthead, the back handler and the web callbacks all leave the screen through exitToLauncher.
 */
package com.norledex.android.mobi.banking.modules.web.requestCentre

import android.annotation.SuppressLint
import android.net.Uri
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
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType

class RequestCentreFragment : Fragment(R.layout.fragment_web) {

    /**
     * Read once, when the fragment instance is constructed.
     */
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")
    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * When this activity is the task root, it first starts the accounts action for a logged-in
     * user or the sign-on action otherwise, so leaving does not close the app; the activity is
     * finished in both cases.
     */
    fun exitToLauncher() {
        if (requireActivity().isTaskRoot) {

            val launcher = when {
                sessionInfo.isUserLoggedIn() -> "com.norledex.mobi.android.MY_ACCOUNTS"
                else -> "com.norledex.mobi.android.SIGN_ON"
            }

            requireActivity().navigateLauncherAction(launcher)
        }

        requireActivity().finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                setupGenericToolbarMenu(
                    this@RequestCentreFragment,
                    R.menu.menu_masthead_actionbar,
                    menu,
                    menuInflater
                )
            }

            // Returns true for every item, so each selection is reported as handled and nothing
            // else happens here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }, viewLifecycleOwner)

        requireBankingActivity().setupUpdatedSupportActionBar(hasLowerNavigationBar,
            title = getString(R.string.systemaccess_request_centre_drawer),
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.CLOSE,
            merchArea = { exitToLauncher() }
        )

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Navigates back in the web view history before leaving the screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Example: after the user follows two links, two back presses step back through the
            // history and the third press calls exitToLauncher.
            if (webView != null && webView.canGoBack()) webView.goBack() else exitToLauncher()
        }

        var url = getString(R.string.request_centre_base_url)
        // A value not starting with http, which also covers https, is treated as a relative path.
        // For example, /requests becomes the online banking base URL followed by /requests.
        if(!url.startsWith("http"))
            url = (requireBankingActivity().getApiProfile().onlineBankingBaseUrl + url)

        // Read from the host activity's intent, not from this fragment's arguments; a null or
        // empty extra leaves the URL unchanged.
        val arg = (getActivity()?.intent?.getStringExtra("ARG_URL"))
        if(arg != null && !arg.isEmpty()) {
            val myUri = Uri.parse(arg)
            var setFocus:String? = null

            // getQueryParameter throws UnsupportedOperationException for a non-hierarchical URI
            // such as a mailto one, and that case counts as having no setFocus.
            try {
                setFocus = myUri?.getQueryParameter("setFocus")
            }catch (e:UnsupportedOperationException){}

            // An extra of x?setFocus=abc adds &setFocus=abc to the resolved URL; an empty value
            // adds nothing.
            if(setFocus != null && setFocus.length != 0) {
                url += "&" + "setFocus=" + setFocus
            }
        }

        // webView!! requires a web_view in fragment_web; without one a NullPointerException is
        // thrown here.
        val webViewCallback =
            WebCallbacksImp({ exitToLauncher() }, SessionManager(webView!!), sessionInfo,
                null, null, requireParityActivity(), false, null)
        BaseWebView(url, webView, loader, webViewCallback, true, requireParityActivity()).setupWebView()
    }

    companion object
}
