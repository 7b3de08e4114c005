package com.norledex.otvc.fragment

import androidx.fragment.app.viewModels
import com.norledex.otvc.viewmodel.OtvcValidationViewModel

/** Validation of a code sent by push to a registered device. */
class OtvcValidationPushFragment : OtvcBaseValidationFragment() {

    val viewModel: OtvcValidationViewModel by viewModels()
}
