package com.norledex.otvc.verification.ui.presenter

import com.norledex.ebanking.types.Segments

/**
 * What the identity verification screen shows, fixed when the screen opens: whether it runs
 * inside the password reset flow and the customer's segment (null when the code is unknown).
 */
class OtvcIdentificationVerificationPresenter(
    val passwordResetFlow: Boolean,
    val segment: Segments?,
)
