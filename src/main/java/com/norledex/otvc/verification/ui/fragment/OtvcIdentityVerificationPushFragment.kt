package com.norledex.otvc.verification.ui.fragment

import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.norledex.otvc.R
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identity verification by a code sent as a push notification to this device: before the
 * code is sent the device may have to be registered for push again.
 */
@AndroidEntryPoint
class OtvcIdentityVerificationPushFragment :
    Hilt_OtvcIdentityVerificationPushFragment(R.layout.fragment_otvc_identity_verification_push) {

    val viewModel: OtvcIdentityVerificationViewModel by viewModels()

    internal val registerPushViewModel: OtvcVerificationRegisterPushViewModel by viewModels()

    /** This device's push registration. */
    // A JVM name of its own: the property's getter already takes getRegisterPushViewModel.
    @JvmName("registerPushViewModelOf")
    fun getRegisterPushViewModel(): OtvcVerificationRegisterPushViewModel = registerPushViewModel

    /**
     * Sends the code by push; with [reRegister] the device is first registered for push again
     * (its registration exists with push off).
     */
    fun registerDevice(reRegister: Boolean) {
        if (reRegister) {
            registerPushViewModel.enablePushNotifications()
        }
        viewModel.sendCode()
    }

    /** Validates the code typed in the code field. */
    fun validateOtvcCode() {
        val input = requireView().findViewById<TextInputLayout>(R.id.otvc_push_code_input)
        viewModel.validateCode(input.editText?.text?.toString().orEmpty())
    }
}
