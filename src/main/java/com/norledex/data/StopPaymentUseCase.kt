package com.norledex.data

import com.norledex.common.FeatureCheckerUseCase
import javax.inject.Inject

/**
 * Whether stopping a cheque payment is offered: while the "StopPayments" feature is on.
 */
class StopPaymentUseCase @Inject constructor(
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) {
    operator fun invoke(): Boolean = featureCheckerUseCase(FEATURE_STOP_PAYMENTS)

    private companion object {
        const val FEATURE_STOP_PAYMENTS = "StopPayments"
    }
}
