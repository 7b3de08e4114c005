/*
 * Runs the sign-on screen. A SignOnViewModel is built from the activity's request helpers, the
 * navigation arguments and the content base URL. Its event and UI-state flows are collected while
 * the fragment is resumed, and each value is passed to consume. Child fragments report outcomes as
 * fragment results, which SignOnResultListener handles, and a RESULT_OK activity result through
 * nicknameResult ends in openMyAccounts.
 */
package com.norledex.signon.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.signon.R
import com.norledex.signon.databinding.FragmentSignonBinding
import com.norledex.signon.services.SignOnCarouselRequestHelper
import com.norledex.signon.services.SignOnRequestHelper
import com.norledex.signon.ui.viewmodels.SignOnViewModel
import com.norledex.signon.ui.viewmodels.SignOnViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.viewBinding

/**
 * Every parameter has a default, so the no-argument constructor needed to recreate the fragment
 * still exists.
 */
class SignOnFragment(
    val sessionInfo: SessionInfo = BANKING.sessionInfo,
    val aemBaseUrl: String = SERVICES.environment.aemBaseUrl,
    val adobeLaunchIntegration: AdobeLaunchIntegration = ANALYTICS.tracking.adobeLaunch,
    val signOnAnalytics: SignOnAnalyticsTracking = BANKING.utilities.analyticsTrackingManager.signOnPackage,
) : Fragment(R.layout.fragment_signon) {

    /**
     * Opens My Accounts when the launched screen finishes with RESULT_OK.
     */
    var nicknameResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignOnResultListener(this))

    private val binding by viewBinding(FragmentSignonBinding::bind)
    val args by navArgs<SignOnFragmentArgs>()
    /**
     * The view model is built on first access, which needs the fragment attached to a banking
     * activity and holding its arguments.
     */
    val viewModel by viewModels<SignOnViewModel> {
        SignOnViewModelFactory(
            CoroutineDispatcherProvider(),
            requireBankingActivity().requestHelpers.getHelper(SignOnCarouselRequestHelper::class.java),
            requireBankingActivity().requestHelpers.getHelper(SignOnRequestHelper::class.java),
            aemBaseUrl,
            args,
        )
    }

    /**
     * Each collector runs only while the fragment is at least resumed and suspends below that
     * state, so flow values are not consumed in the background. Both collectors stop when the
     * lifecycle is destroyed.
     */
    init {
        lifecycleScope.launchWhenResumed {
            viewModel.signOnEvents.collect { consume(it) }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.signOnUiState.collect { consume(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_signon, menu)
    }

    /**
     * Both entries open a launcher action with EXTRA_BACK_NAVIGATION set to true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_and_legal -> {
                requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.PRIVACY_AND_LEGAL",
                    Bundle().apply {
                        putBoolean("EXTRA_BACK_NAVIGATION", true)
                    }
                )
            }
            R.id.contact_us -> {
                requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.CONTACT_US",
                    Bundle().apply {
                        putBoolean("EXTRA_BACK_NAVIGATION", true)
                    }
                )
            }
        }
        // Returns true for every item, including ids not matched above.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call the framework never calls onCreateOptionsMenu, so the menu would not
        // appear.
        setHasOptionsMenu(true)

        binding.title.text = getString(viewModel.welcomeMessage)
        requireBankingActivity().setupSupportActionbar(
            null,
            MastheadNavigationType.DRAWER
        )
        // Each listener is tied to viewLifecycleOwner, so it is removed with the view. The second
        // argument picks the listener's branch: 1 and 2 fetch post-sign-on data with false and
        // true, and 3 resets.
        childFragmentManager.setFragmentResultListener(
            signOnAuthenticated,
            viewLifecycleOwner,
            SignOnResultListener(this, 1)
        )
        childFragmentManager.setFragmentResultListener(
            signOnAuthenticatedRemember,
            viewLifecycleOwner,
            SignOnResultListener(this, 2)
        )
        childFragmentManager.setFragmentResultListener(
            signOnReset,
            viewLifecycleOwner,
            SignOnResultListener(this, 3)
        )

        // Fetches only on first creation, so a restored fragment skips both requests.
        if (savedInstanceState == null) {
            viewModel.fetchCarouselItems()
            viewModel.fetchPreSignOnData()
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the view intent, and the
     * tracking call below is then skipped.
     */
    internal fun handleCarouselItemOnClick(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("EXTRA_BACK_NAVIGATION", true)
        startActivity(intent)
        DeepLinkHelper().trackAnalyticsDeeplinkingCampaign(url)
    }

    /**
     * If the fragment is detached, activity is null and both calls are skipped. setPackage keeps
     * the MY_ACCOUNTS intent inside this app's package.
     */
    fun openMyAccounts() {
        activity?.finish()
        activity?.startActivity(Intent("com.norledex.mobi.android.MY_ACCOUNTS").apply {
            setPackage(activity?.packageName)
        })
    }

    @Keep
    companion object {
        /**
         * Each key is also the bundle key SignOnResultListener checks, so a child must put true
         * under the same name for the result to act.
         */
        const val signOnAuthenticated = "signOnAuthenticated"
        const val signOnAuthenticatedRemember = "signOnAuthenticatedRemember"
        const val signOnReset = "signOnReset"

    }
}
