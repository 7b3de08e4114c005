package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.core.models.request.FlowName

/**
 * The button of an error pop-up that leaves for another flow. [kind] 0: the card is registered
 * already, sign on; 1: the card is not registered (at sign-on), register it; 2: the card is not
 * registered (at reset password), register it; 3: the password must be reset, reset it.
 */
class EdesManagerRetryAction(
    private val viewModel: EdesManagerViewModel,
    private val analytics: (EdesAuthAnalytics) -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        analytics(EdesAuthAnalytics.CahAnalytics.ERROR_POSITIVE_CTA)
        when (kind) {
            0 -> {
                analytics(EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON)
                viewModel.dismissError(null)
                viewModel.launchFlow(FlowName.LOGIN)
            }
            1 -> {
                analytics(EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION)
                viewModel.dismissError(null)
                viewModel.launchFlow(FlowName.REGISTRATION)
            }
            2 -> {
                analytics(EdesAuthAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION)
                viewModel.dismissError(null)
                viewModel.launchFlow(FlowName.REGISTRATION)
            }
            else -> {
                analytics(EdesAuthAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED)
                viewModel.dismissError(null)
                viewModel.launchFlow(FlowName.RESET_PASSWORD)
            }
        }
    }
}
