/*
 * Shows the temporary password screen and wires its continue and cancel buttons whenever its view
 * is created; the binding and the view model are created on first read.
 */
package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.OnClickDispatcher
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationTemporaryPasswordBinding
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identity verification by the temporary password the bank sent: continue authenticates with
 * the password typed, cancel leaves the verification.
 */
@AndroidEntryPoint
class OtvcIdentityVerificationTemporaryPasswordFragment :
    Hilt_OtvcIdentityVerificationTemporaryPasswordFragment(R.layout.fragment_otvc_identify_verification_temporary_password) {

    /**
     * Maps the layout's views to typed fields such as continueButton.
     */
    val binding: FragmentOtvcIdentifyVerificationTemporaryPasswordBinding by viewBinding(
        FragmentOtvcIdentifyVerificationTemporaryPasswordBinding::bind
    )

    /**
     * Scoped to this fragment and built through the Hilt factory from the base class, which
     * injects its constructor dependencies.
     */
    val viewModel: OtvcIdentityVerificationTemporaryPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go on here because the buttons exist only once the view does.
        binding.continueButton.setOnClickListener(OnClickDispatcher(10, this, binding))
        binding.cancelButton.setOnClickListener(ViewClickHandler(this, 20))
    }
}
