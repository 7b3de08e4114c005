package com.norledex.otvc.verification.ui.viewmodel

import androidx.annotation.StringRes
import com.norledex.otvc.R

/**
 * What the identity verification by push screen shows: the loader, whether the code field is
 * shown, and what the positive button does and says. Before a code is sent the button sends one
 * ([sendCodeAction] true); once the code field is shown it validates the code entered.
 */
data class OtvcIdentityVerificationUiState(
    val loading: Boolean = false,
    val verificationFieldsVisible: Boolean = false,
    val sendCodeAction: Boolean = true,
    @StringRes val positiveActionText: Int = R.string.otvc_verification_send_code,
)
