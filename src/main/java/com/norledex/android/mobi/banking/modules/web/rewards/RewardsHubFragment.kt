/*
 * Shows the rewards hub web page, or an alternate page chosen by an action-type argument.
 * onViewCreated reads the fragment arguments to decide the mode, the masthead title, the
 * navigation type and an optional account id. It builds the final URL with createUrl and loads it
 * through BaseWebView with a WebCallbacksImp. The back handler and the web callbacks both leave
 * the screen through exitToLauncher.
 */
package com.norledex.android.mobi.banking.modules.web.rewards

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
import com.norledex.android.mobi.banking.extensions.createUrl
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType

class RewardsHubFragment : Fragment(R.layout.fragment_web) {
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * From the task root, it starts the accounts action or the sign-on action depending on login
     * state, then finishes the activity in every case.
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

        // The nullable-receiver equals returns false when the arguments or the action-type entry
        // is missing, so the rewards hub mode is the default.
        val isCibcByExpedia: Boolean = arguments?.
        getString(ARG_REWARD_EXPEDIA_ACTION_TYPE).equals(ARG_BUTTON_ACTION_CIBC_BY_EXPEDIA)
        val activityTitle : String? =
        if (isCibcByExpedia) {
            // In the alternate mode the title comes only from the arguments and is null when
            // absent.
            arguments?.getString(ARG_TITLE_CIBC_BY_EXPEDIA)
        } else {
            getString(R.string.rewards_hub_title)
        }

        val bankingActivity = requireBankingActivity()
        bankingActivity.setupUpdatedSupportActionBar(
            hasLowerNavigationBar,
            title = activityTitle,
            navigationType = (arguments?.getSerializable("ARG_NAVIGATION_TYPE")
                ?: MastheadNavigationType.CLOSE) as MastheadNavigationType,
            actionType = MastheadNavigationType.BACK
        )

        bankingActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                setupGenericToolbarMenu(
                    this@RewardsHubFragment,
                    R.menu.menu_masthead_smart_search,
                    menu,
                    menuInflater
                )
            }
            // Returns true for every item, marking each selection as handled with no further
            // action here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }, viewLifecycleOwner)

        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)

        // Back always leaves the screen, without first walking back through the web history.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { exitToLauncher() }

        // Exactly one of urlStringId and webViewUrl is non-null. The rewards hub mode passes the
        // string resource, and the alternate mode passes the URL from AppConfigHelper.
        val urlStringId: Int? = if (isCibcByExpedia) {
            null
        } else {
            R.string.rewards_hub_url
        }
        val webViewUrl = if(isCibcByExpedia) {
            AppConfigHelper.getWebViewUrlForCibcExpedia()
        } else {
            null
        }

        // An account id argument of 123 gives the single parameter accountId=123, and an empty
        // string still adds the entry. With no argument the map is empty.
        val parameters: Map<String, String> = (arguments?.getString(ARG_ACCOUNT_ID))?.let {
            return@let mapOf("accountId" to it)
        } ?: run {
            return@run mapOf()
        }
        val finalUrl = createUrl(requireContext(), urlStringId, webViewUrl, parameters)

        // webView!! requires a web_view in the layout, and the callback's exit action is
        // exitToLauncher.
        val webViewCallback =
            WebCallbacksImp({ exitToLauncher() }, SessionManager(webView!!), sessionInfo, null, null, requireParityActivity(), false, null)
        BaseWebView(finalUrl, webView, loader, webViewCallback, true, requireParityActivity()).setupWebView()
    }


    /**
     * Keys and values that callers put in this fragment's arguments bundle; the action-type entry
     * is compared against ARG_BUTTON_ACTION_CIBC_BY_EXPEDIA to choose the mode.
     */
    companion object {
        const val ARG_REWARD_EXPEDIA_ACTION_TYPE = "ARG_REWARD_EXPEDIA_ACTION_TYPE"
        const val ARG_BUTTON_ACTION_CIBC_BY_EXPEDIA = "cibc_by_expedia"
        const val ARG_BUTTON_ACTION_VISIT_CIBC_REWARDS = "visit_rewards"
        const val ARG_TITLE_CIBC_BY_EXPEDIA = "ARG_TITLE_CIBC_BY_EXPEDIA"
        const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
    }
}
