/*
 * Edits the customer's first other address after a home address change. Street, city, postal code
 * and province are prefilled on first creation only. The confirm click is handed to a dispatcher,
 * and the ProfileAddressViewModel's events then do one of four things: return to the home address
 * screen, close both address screens with an updated result, open the validation screen with
 * alternatives, or mark the street field. An alternative picked on the validation screen comes
 * back as a fragment result and is submitted through updateAddress against the same other address.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.databinding.FragmentProfileOtherAddressBinding
import com.norledex.profile.ui.viewmodel.ProfileAddressEvent
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModel
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModelFactory
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * After the home address changed: the customer's other address (mailing...) that was the old home
 * address, offered for update. It may not repeat the new home address. Cancel goes back to the
 * home address screen.
 */
@AndroidEntryPoint
class ProfileOtherAddressFragment : Hilt_ProfileOtherAddressFragment(R.layout.fragment_profile_other_address) {

    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * The Lazy itself is kept, so every use goes through args.value, which parses the bundle on
     * first access.
     */
    val args = navArgs<ProfileOtherAddressFragmentArgs>()

    /** The other address being updated: the first of the customer's other addresses, if any. */
    val otherAddress: CustomerAddress?
        get() = args.value.customerUpdateAddresses.addresses.otherAddresses.firstOrNull()

    /** The address the form starts from (an empty one when the customer had none). */
    val customerAddress = lazy { otherAddress ?: CustomerAddress() }

    val viewModel: ProfileAddressViewModel by viewModels {
        // The customer id is taken from the update payload passed as the argument.
        ProfileAddressViewModelFactory(profileRepository, args.value.customerUpdateAddresses.customerId)
    }

    val binding by viewBinding(FragmentProfileOtherAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title?.setText(R.string.profile_title_other_address)
        binding.toolbar?.setNavigationOnClickListener { backToAddress() }
        binding.content.apply {
            provinceInput.setAdapter(ProfileAddressFragment.provinceAdapter(this@ProfileOtherAddressFragment))
            // Fields are filled only on first creation, so input restored after recreation is not
            // overwritten; the province adapter is set every time.
            if (savedInstanceState == null) {
                // The first read of customerAddress.value resolves the other address, or an empty
                // CustomerAddress when the customer has none.
                val address = customerAddress.value
                streetInput.editText?.setText(address.street)
                cityInput.editText?.setText(address.city)
                postalCodeInput.editText?.setText(address.postalCode)
                // indexOf gives -1 for a province absent from PROVINCES or a missing one, and
                // coerceAtLeast(0) turns that into position 0. Example: an unknown province
                // selects the first entry.
                provinceInput.spinner?.setSelection(ProfileAddressFragment.PROVINCES.indexOf(address.province).coerceAtLeast(0))
            }
        }
        binding.buttons.negativeAction.setOnClickListener { backToAddress() }
        binding.buttons.positiveAction.setOnClickListener(OnClickDispatcher(14, this, binding))

        // An alternative picked on the validation screen replaces the other address as picked.
        setFragmentResultListener(OTHER_ADDRESS_VALIDATION_KEY) { key, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable(key) as? CustomerAddress)?.let { viewModel.updateAddress(otherAddress, it) }
        }

        // Collection runs only while the view is at least STARTED; state is collected in its own
        // coroutine so it runs alongside the events.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                viewModel.event.collect { event ->
                    when (event) {
                        is ProfileAddressEvent.Unchanged -> backToAddress()
                        is ProfileAddressEvent.AddressUpdated,
                        is ProfileAddressEvent.OtherAddressesToUpdate -> {
                            // Both events are handled alike: ADDRESS_UPDATED_KEY carries true
                            // under the same key, and the inclusive pop removes the home address
                            // screen along with this one.
                            setFragmentResult(ProfileAddressFragment.ADDRESS_UPDATED_KEY, bundleOf(ProfileAddressFragment.ADDRESS_UPDATED_KEY to true))
                            // Both address screens are done: back to the profile.
                            findNavController().popBackStack(R.id.profileAddressFragment, true)
                        }
                        is ProfileAddressEvent.AlternativesFound -> findNavController().navigate(
                            R.id.profileOtherAddressFragment_to_profileAddressValidationFragment,
                            ProfileAddressValidationFragmentArgs(event.typedAddress, ArrayList(event.alternatives), event.otherAddress).toBundle()
                        )
                        is ProfileAddressEvent.SameAsPrevious ->
                            binding.content.streetInput.error = getString(R.string.profile_other_address_same)
                        is ProfileAddressEvent.AddressUpdateFailed ->
                            ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
    }

    /** Back to the home address screen, which stays. */
    private fun backToAddress() {
        // A non-inclusive pop to profileAddressFragment removes everything above it, this screen
        // and any validation screen included.
        findNavController().popBackStack(R.id.profileAddressFragment, false)
    }

    companion object {
        /**
         * The validation screen must answer under this key, with the chosen CustomerAddress stored
         * under the same key, for the listener in onViewCreated to read it.
         */
        const val OTHER_ADDRESS_VALIDATION_KEY = "otherAddressValidationKey"
    }
}
