/*
 * Runs the profile landing screen: it wires each profile row for clicks and accessibility, listens
 * for results sent back by edit screens, and renders the state coming from
 * ProfileLandingViewModel. Data flows from landingPageUiState into setupUi, which copies every
 * field of ProfileLandingUiModel onto the bound views, while navigationEvent is handed to
 * ProfileLandingNavigationCollector. Rows and results are handled by small listener classes that
 * receive this fragment plus an integer index. The first profile fetch happens only on a fresh
 * creation, not after recreation.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.analytics.getProfileAnalyticsTracking
import com.norledex.profile.databinding.FragmentProfileLandingBinding
import com.norledex.profile.ui.accessibility.applyLinkedListeners
import com.norledex.profile.ui.viewmodel.ProfileLandingUiModel
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileLandingFragment : Hilt_ProfileLandingFragment(R.layout.fragment_profile_landing) {

    /**
     * Scoped to this fragment, so the view model and its state outlive a configuration change; the
     * savedInstanceState check in onViewCreated depends on that.
     */
    internal val viewModel by viewModels<ProfileLandingViewModel>()
    private val binding by viewBinding(FragmentProfileLandingBinding::bind)
    /**
     * Stays false until onViewCreated reads the build-variant resource, so reading it before then
     * gives false.
     */
    var isCibc: Boolean = false

    @Inject
    lateinit var sessionInfo: SessionInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate on every creation, recreations included.
        getProfileAnalyticsTracking().trackUserProfileDetailsState()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        super.onViewCreated(view, savedInstanceState)

        // Comes from a boolean resource, so each build variant decides it; it controls whether the
        // sign-out button is shown.
        isCibc = resources.getBoolean(R.bool.build_variant_cibc)

        binding.apply {

            setupToolbar(toolbar, navigationType = MastheadNavigationType.BACK)
            setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, toolbar.menu, requireActivity().menuInflater)

            // Every row gets the same listener class with its own index: 0 address, 1 phone, 2
            // e-mail, 3 occupation, 4 sign-out.
            address.root.setOnClickListener(ProfileLandingClickListener(this@ProfileLandingFragment, 0))

            phoneRow.root.apply {
                setOnClickListener(ProfileLandingClickListener(this@ProfileLandingFragment, 1))
                applyLinkedListeners(
                        phoneRow.homePhoneAccessibilityGroup,
                        phoneRow.mobilePhoneAccessibilityGroup,
                        phoneRow.businessPhoneAccessibilityGroup
                )
            }

            emailAddress.root.setOnClickListener(ProfileLandingClickListener(this@ProfileLandingFragment, 2))

            occupationRow.root.apply {
                setOnClickListener(ProfileLandingClickListener(this@ProfileLandingFragment, 3))
                applyLinkedListeners(
                    occupationRow.occupationCategoryAccesssilityGroup,
                    occupationRow.occupationDetailedDescription,
                    occupationRow.occupationDetailedDescriptionAccesssilityGroup
                )
            }

            // isVisible hides the button as gone, so it takes no space, unlike the customer id
            // below.
            signOutButton.isVisible = isCibc
            signOutButton.setOnClickListener(ProfileLandingClickListener(this@ProfileLandingFragment, 4))

            // Hidden customer id still keeps its layout space
            customerId.isInvisible = !resources.getBoolean(R.bool.profile_flag_has_customer_id)

            // Each edit result updates its own section, then confirms. The keys must match
            // the ones the edit screens send. The e-mail and occupation edits send what they
            // saved (ProfileLandingResultListener); the address and phone edits send no value,
            // so the customer is read again.
            setFragmentResultListener("addressUpdatedKey") { _, _ ->
                viewModel.fetchUserInformation()
                showEditConfirmation()
            }
            setFragmentResultListener("emailUpdatedResultKey", ProfileLandingResultListener(this@ProfileLandingFragment, 1))
            setFragmentResultListener("occupationUpdatedResultKey", ProfileLandingResultListener(this@ProfileLandingFragment, 2))
            setFragmentResultListener("phoneUpdatedResultKey") { _, _ ->
                viewModel.fetchUserInformation()
                showEditConfirmation()
            }
        }

        // The collectors are tied to the view's lifecycle, so they are cancelled when the view is
        // destroyed and started again for a new view. CREATED keeps them collecting while the
        // screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine because collect suspends; putting both in
                // one coroutine would keep the second from ever starting.
                launch {
                    viewModel.landingPageUiState.collect { setupUi(it) }
                }
                launch {
                    viewModel.navigationEvent.collect(ProfileLandingNavigationCollector(this@ProfileLandingFragment))
                }
            }
        }

        // After recreation the view model already holds the loaded state, so fetching again would
        // only repeat the request.
        if (savedInstanceState == null) {
            viewModel.fetchUserInformation()
        }
    }

    /**
     * Each emission rewrites every view, so the screen always matches the latest model. Only
     * cifNumber is assigned directly; the other fields go through the imported getString helper.
     */
    private fun setupUi(model: ProfileLandingUiModel) = with(binding) {

        loadingView.root.isVisible = model.loading
        // The loader animates only while loading is true, matching the overlay's visibility.
        loadingView.loader.loopAnimation(model.loading)

        customerId.text = model.cifNumber
        profileName.text = getString(model.profileName)

        address.title.text = getString(model.addressTitle)
        address.content.text = getString(model.address)

        phoneRow.homePhone.text = getString(model.homePhone)
        phoneRow.mobilePhone.text = getString(model.mobilePhone)
        phoneRow.businessPhone.text = getString(model.businessPhone)
        phoneRow.businessPhoneExt.text = getString(model.businessPhoneExt)

        emailAddress.title.text = getString(model.emailAddressTitle)
        emailAddress.content.text = getString(model.emailAddress)

        occupationRow.occupationCategory.text = getString(model.occupationCategory)
        occupationRow.occupationDescription.text = getString(model.occupationDescription)
        occupationRow.occupationDetailedDescription.text = getString(model.occupationDetailedDescription)
        // The detailed description and its title share one flag, so they show or hide together.
        occupationRow.occupationDetailedDescription.isVisible = model.occupationDetailedDescriptionVisible
        occupationRow.occupationDetailedDescriptionTitle.isVisible = model.occupationDetailedDescriptionVisible
    }

    /**
     * Records the confirmation in analytics before showing a short toast; the address and phone
     * result listeners call it after fetchUserInformation.
     */
    fun showEditConfirmation(){
        getProfileAnalyticsTracking().trackUserProfileEditConfirmationState()
        Toast.makeText(requireContext(), getString(R.string.profile_info_updated), Toast.LENGTH_SHORT)
                .show()
    }
}
