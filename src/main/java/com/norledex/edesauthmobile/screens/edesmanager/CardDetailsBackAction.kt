package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.core.models.request.FlowName

/**
 * Back to sign-on: from the card details of a registration or reset ([kind] 0, the flow is
 * cancelled first) or from the full-page error ([kind] 1, whose flow is over already).
 */
class CardDetailsBackAction(
    private val viewModel: EdesManagerViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissError(null)
        if (kind == 0) {
            // The cancelled flow starts over at sign-on (see EdesManagerViewModel.startCollectingFlow).
            viewModel.cancelFlow()
        } else {
            viewModel.launchFlow(FlowName.LOGIN)
        }
    }
}
