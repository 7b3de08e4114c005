/*
 * Edits the customer's home, mobile and business phones. The fields are filled first from the
 * navigation arguments, and later from the view model's state when the phones are read again. The
 * binding is held by hand and cleared in onDestroyView, so requireBinding and showPhones work only
 * while the view exists. Saving passes the three texts to the view model, whose events pop back,
 * report PHONE_UPDATED_KEY to the caller, open the SMS validation screen, or show an error dialog.
 * A true SMS_VALIDATED_KEY result calls refreshPhones, and the new state then replaces the fields.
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
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.data.ProfileRepository
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.databinding.FragmentProfilePhoneBinding
import com.norledex.profile.ui.viewmodel.ProfilePhoneEvent
import com.norledex.profile.ui.viewmodel.ProfilePhoneViewModel
import com.norledex.profile.ui.viewmodel.ProfilePhoneViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's home, mobile and business phones. A new mobile number is confirmed with the code
 * sent to it by SMS; the validation screen's result makes this screen read the phones again.
 */
@AndroidEntryPoint
class ProfilePhoneFragment : Hilt_ProfilePhoneFragment(R.layout.fragment_profile_phone) {

    @Inject
    lateinit var profileRepository: ProfileRepository

    val args: ProfilePhoneFragmentArgs by navArgs()

    val viewModel: ProfilePhoneViewModel by viewModels {
        ProfilePhoneViewModelFactory(profileRepository, args.customerId)
    }

    /**
     * Null before onViewCreated and after onDestroyView; requireBinding throws in those periods.
     */
    private var binding: FragmentProfilePhoneBinding? = null

    /** The phones the fields were last filled from by the view model's state. */
    private var shownPhones: CustomerPhones? = null

    /** The binding while the view exists; it throws outside that time. */
    fun requireBinding(): FragmentProfilePhoneBinding =
        checkNotNull(binding) { "ProfilePhoneFragment has no view" }

    /** Reads the phones again (after the SMS validation of a new mobile number). */
    fun refreshPhones() {
        // Only asks the view model; the fields change later, when its state carries phones that
        // differ from shownPhones.
        viewModel.refreshPhones()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the property, so the listeners and collectors below keep this
        // view's binding even after the property is cleared.
        val binding = FragmentProfilePhoneBinding.bind(view).also { binding = it }
        binding.title?.setText(R.string.profile_title_phone)
        binding.toolbar?.setNavigationOnClickListener { findNavController().popBackStack() }
        // Arguments fill the fields only on first creation; after recreation the restored text
        // stays.
        if (savedInstanceState == null) {
            showPhones(args.homePhone, args.mobilePhone, args.businessPhone)
        }
        binding.buttons.negativeAction.setOnClickListener { findNavController().popBackStack() }
        binding.buttons.positiveAction.setOnClickListener {
            // Empty or missing text is sent as an empty string, never as null.
            viewModel.updatePhones(
                homePhone = binding.content.homePhoneInput.editText?.text?.toString().orEmpty(),
                mobilePhone = binding.content.mobilePhoneInput.editText?.text?.toString().orEmpty(),
                businessPhone = binding.content.businessPhoneInput.editText?.text?.toString().orEmpty(),
            )
        }
        // A false or absent value is ignored; only true re-reads the phones.
        setFragmentResultListener(SMS_VALIDATED_KEY) { key, bundle ->
            if (bundle.getBoolean(key, false)) refreshPhones()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        // Phones read again (after an SMS validation) replace the fields.
                        val phones = state.phones
                        // The first non-null phones are only recorded, so the argument values or
                        // restored text stay; each later, different value overwrites the fields.
                        // Example: state A arrives and only shownPhones becomes A; after a
                        // refresh, state B, unequal to A, puts B's main phones in the fields.
                        if (phones != null && phones != shownPhones) {
                            if (shownPhones != null) {
                                showPhones(phones.mainHomePhone, phones.mainMobilePhone, phones.mainWorkPhone)
                            }
                            shownPhones = phones
                        }
                        binding.loadingView.loader.loopAnimation(state.loading)
                        binding.loadingView.loaderContainer.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                viewModel.event.collect { event ->
                    when (event) {
                        is ProfilePhoneEvent.Unchanged -> findNavController().popBackStack()
                        is ProfilePhoneEvent.PhonesUpdated -> {
                            // The caller learns of the change through true stored under
                            // PHONE_UPDATED_KEY, set before this screen is popped.
                            setFragmentResult(PHONE_UPDATED_KEY, bundleOf(PHONE_UPDATED_KEY to true))
                            findNavController().popBackStack()
                        }
                        is ProfilePhoneEvent.MobilePhoneToValidate -> {
                            // The phones are saved; the landing reads them again, and the mobile
                            // number waits for its SMS code.
                            setFragmentResult(PHONE_UPDATED_KEY, bundleOf(PHONE_UPDATED_KEY to true))
                            // This screen stays on the back stack beneath the validation screen,
                            // which is why its SMS_VALIDATED_KEY listener can later refresh the
                            // phones.
                            findNavController().navigate(R.id.profilePhoneFragment_to_profilePhoneSmsValidationFragment)
                        }
                        is ProfilePhoneEvent.PhonesUpdateFailed ->
                            ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view on the back stack, so the reference to the destroyed
        // views is dropped here.
        binding = null
        super.onDestroyView()
    }

    /**
     * A null phone or number gives empty text, since TextView shows empty text for a null setText.
     */
    private fun showPhones(home: CustomerPhone?, mobile: CustomerPhone?, business: CustomerPhone?) {
        val content = requireBinding().content
        content.homePhoneInput.editText?.setText(home?.number)
        content.mobilePhoneInput.editText?.setText(mobile?.number)
        content.businessPhoneInput.editText?.setText(business?.number)
    }

    companion object {
        /**
         * Key of the update result, and of the Boolean true stored inside it.
         */
        const val PHONE_UPDATED_KEY = "phoneUpdatedResultKey"

        /** The result of the SMS validation screen: true once the new mobile number is confirmed. */
        const val SMS_VALIDATED_KEY = "phoneSmsValidatedKey"
    }
}
