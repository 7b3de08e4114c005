/*
 * Collects the SMS code, rejects a blank one in the field itself, and passes the rest to
 * ProfilePhoneSmsValidationViewModel. The view model's state drives the loader, and its events
 * either report success to the phone screen and pop back, or show an error dialog. Views are
 * looked up by id on each view creation rather than held in a binding.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.extensions.loopAnimation
import com.norledex.profile.R
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationEvent
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The code the customer received by SMS after changing the mobile phone (the phone edit opens it
 * once the new phones are saved). An accepted code goes back to the phone edit
 * ([ProfilePhoneFragment.SMS_VALIDATED_KEY]); a refused one shows the service's problem.
 */
@AndroidEntryPoint
class ProfilePhoneSmsValidationFragment : Hilt_ProfilePhoneSmsValidationFragment(R.layout.fragment_profile_phone_sms_validation) {

    /**
     * Built with the default factory, so this fragment passes it no customer id or phone.
     */
    private val viewModel by viewModels<ProfilePhoneSmsValidationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val codeInput = view.findViewById<TextInputLayout>(R.id.sms_code_input)
        val loader = view.findViewById<View>(R.id.loadingView)
        view.findViewById<View>(R.id.negative_action).setOnClickListener { findNavController().popBackStack() }
        view.findViewById<View>(R.id.positive_action).setOnClickListener {
            // Surrounding spaces are trimmed first, so a code of only spaces counts as missing.
            // Example: " 1234 " is sent as "1234".
            val code = codeInput.editText?.text?.toString().orEmpty().trim()
            if (code.isEmpty()) {
                codeInput.error = getString(R.string.profile_sms_code_missing)
            } else {
                // The earlier error is cleared before sending, so a stale message does not stay
                // under a code now accepted for sending.
                codeInput.error = null
                viewModel.validateSmsCode(code)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        loader.findViewById<android.widget.ImageView>(R.id.loader)?.loopAnimation(state.loading)
                        loader.visibility = if (state.loading) View.VISIBLE else View.GONE
                    }
                }
                viewModel.event.collect { event ->
                    when (event) {
                        ProfilePhoneSmsValidationEvent.Validated -> {
                            // The phone screen is still below on the back stack and gets this
                            // result when it is started again, which makes it re-read its phones.
                            setFragmentResult(ProfilePhoneFragment.SMS_VALIDATED_KEY,
                                bundleOf(ProfilePhoneFragment.SMS_VALIDATED_KEY to true))
                            findNavController().popBackStack()
                        }
                        is ProfilePhoneSmsValidationEvent.Failed ->
                            ProblemsErrorDialogFragment.show(event.problems.asLegacyProblems(), childFragmentManager)
                    }
                }
            }
        }
    }
}
