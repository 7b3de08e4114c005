package com.norledex.otvc.verification.ui.fragment

import androidx.fragment.app.viewModels
import com.norledex.otvc.R
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The offer to take one-time verification codes by push notification on this device. */
@AndroidEntryPoint
class OtvcVerificationRegisterPushFragment :
    Hilt_OtvcVerificationRegisterPushFragment(R.layout.fragment_otvc_verification_register_push) {

    val viewModel: OtvcVerificationRegisterPushViewModel by viewModels()
}
