/*
 * Fills the address form from its navigation arguments on first creation, sets up the province and
 * residential status pickers, and hands saving to the view model. The view model comes back two
 * ways: uiState drives the loading overlay, and one-off events go to onEvent. onEvent turns each
 * event into a pop, a navigation, a field error or an error dialog. Both update events post
 * ADDRESS_UPDATED_KEY first. The view model is built lazily from the injected repository and
 * args.customerId, so it must not be read before injection.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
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
import com.norledex.ebanking.types.ResidentialStatus
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.databinding.FragmentProfileAddressBinding
import com.norledex.profile.ui.viewmodel.ProfileAddressEvent
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModel
import com.norledex.profile.ui.viewmodel.ProfileAddressViewModelFactory
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's home address: street, city, province, postal code, since when, whether it is
 * temporary (and until when) and the residential status. Save goes through the address
 * validation of the view model; an alternative picked on the validation screen comes back as a
 * fragment result and is saved as is.
 */
@AndroidEntryPoint
class ProfileAddressFragment : Hilt_ProfileAddressFragment(R.layout.fragment_profile_address) {

    /**
     * Set by ProfileAddressFragment_MembersInjector and read only by the view model factory below,
     * so reading viewModel before injection throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * Parsed lazily from the fragment's arguments through ProfileAddressFragmentArgs.fromBundle,
     * which throws when customerId is absent.
     */
    val args: ProfileAddressFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when the view model is first created; later reads, including
     * after a configuration change, return the same instance from the ViewModelStore.
     */
    val viewModel: ProfileAddressViewModel by viewModels {
        ProfileAddressViewModelFactory(profileRepository, args.customerId)
    }

    val binding by viewBinding(FragmentProfileAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and toolbar are nullable in the binding, so a layout without them simply skips
        // these calls.
        binding.title?.setText(R.string.profile_title_home_address)
        binding.toolbar?.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.content.apply {
            provinceInput.setAdapter(provinceAdapter(this@ProfileAddressFragment))
            // The entries are the ResidentialStatus labels in enum order, so a spinner position
            // equals the index into ResidentialStatus.values() that the selection below relies on.
            residentialStatusSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    ResidentialStatus.values().map { getString(it.resId) }
                )
            )
            // Arguments are written only on first creation, so they do not overwrite the state
            // restored after recreation.
            if (savedInstanceState == null) {
                streetInput.editText?.setText(args.street)
                cityInput.editText?.setText(args.city)
                postalCodeInput.editText?.setText(args.postalCode)
                // indexOf gives -1 for a null or unlisted province, and coerceAtLeast(0) turns
                // that into the first entry: "ON" selects position 8, while null selects 0, "AB".
                provinceInput.spinner?.setSelection(PROVINCES.indexOf(args.province).coerceAtLeast(0))
                // Codes are matched ignoring case; with no match, indexOfFirst returns -1 and the
                // spinner keeps its default selection.
                val status = ResidentialStatus.values().indexOfFirst { it.code.equals(args.residentialStatus, true) }
                if (status >= 0) residentialStatusSpinner.spinner?.setSelection(status)
            }
            // Applies the checkbox's current, possibly restored, state once, because the listener
            // attached next fires only on later changes.
            showTemporaryEnd(temporaryAddressCheckbox.isChecked)
            temporaryAddressCheckbox.setOnCheckedChangeListener { _, checked -> showTemporaryEnd(checked) }
        }
        binding.buttons.negativeAction.setOnClickListener { findNavController().popBackStack() }
        binding.buttons.positiveAction.setOnClickListener(OnClickDispatcher(13, this, binding))

        // An alternative address picked on the validation screen is saved as picked.
        setFragmentResultListener(ADDRESS_VALIDATION_KEY) { key, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable(key) as? CustomerAddress)?.let { viewModel.updateAddress(it) }
        }

        // Collection runs only while the view lifecycle is at least STARTED, restarts each time it
        // returns there, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until the flow ends, so uiState gets its own child coroutine;
                // otherwise events would not be collected until uiState completed.
                launch {
                    viewModel.uiState.collect { state ->
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                viewModel.event.collect { event -> onEvent(event) }
            }
        }
    }

    /**
     * Shows or hides the four end-date views as one group; GONE also removes them from the layout,
     * so they take no space.
     */
    private fun showTemporaryEnd(isTemporary: Boolean) {
        val visibility = if (isTemporary) View.VISIBLE else View.GONE
        binding.content.temporaryAddressDisclaimer.visibility = visibility
        binding.content.temporaryAddressChangeEndDivider.visibility = visibility
        binding.content.temporaryAddressChangeEndLabel.visibility = visibility
        binding.content.endDateInput.visibility = visibility
    }

    /**
     * Each event type is handled exactly once here. A missed event type in this when would not
     * compile only if the event type is sealed; the cases do not fall through.
     */
    private fun onEvent(event: ProfileAddressEvent) {
        when (event) {
            is ProfileAddressEvent.Unchanged -> findNavController().popBackStack()
            is ProfileAddressEvent.AddressUpdated -> {
                // Posted before leaving the screen, so the result is already waiting for its
                // listener when the previous screen resumes.
                setFragmentResult(ADDRESS_UPDATED_KEY, bundleOf(ADDRESS_UPDATED_KEY to true))
                findNavController().popBackStack()
            }
            is ProfileAddressEvent.OtherAddressesToUpdate -> {
                setFragmentResult(ADDRESS_UPDATED_KEY, bundleOf(ADDRESS_UPDATED_KEY to true))
                // The same result as for AddressUpdated is posted before moving on with
                // event.addresses, so the listener sees an update whichever way the user later
                // returns.
                findNavController().navigate(ProfileAddressFragmentToProfileOtherAddressFragment(event.addresses))
            }
            is ProfileAddressEvent.AlternativesFound -> findNavController().navigate(
                R.id.profileAddressFragment_to_profileAddressValidationFragment,
                ProfileAddressValidationFragmentArgs(event.typedAddress, ArrayList(event.alternatives), event.otherAddress).toBundle()
            )
            is ProfileAddressEvent.SameAsPrevious ->
                binding.content.streetInput.error = getString(R.string.profile_other_address_same)
            is ProfileAddressEvent.AddressUpdateFailed ->
                ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), childFragmentManager)
        }
    }

    /**
     * ProfileAddressValidationFragment re-exports ADDRESS_VALIDATION_KEY from here, so both
     * screens use one string for the request key and the bundle entry.
     */
    companion object {
        /** The key of the address picked on the validation screen (also its bundle entry). */
        const val ADDRESS_VALIDATION_KEY = "addressValidationKey"

        /** The result the profile landing listens to, to read the customer again. */
        const val ADDRESS_UPDATED_KEY = "addressUpdatedKey"

        /** The provinces and territories, by their postal abbreviations, as the service takes them. */
        val PROVINCES = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")

        /**
         * Takes any fragment, not just this one; position i of the adapter is PROVINCES[i], and
         * requireContext throws when that fragment is not attached.
         */
        internal fun provinceAdapter(fragment: androidx.fragment.app.Fragment) =
            ArrayAdapter(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item, PROVINCES)
    }
}
