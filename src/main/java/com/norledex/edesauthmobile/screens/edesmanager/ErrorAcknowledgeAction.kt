package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.data.UiError

/**
 * The OK of a one-button error pop-up: closes [uiError]. [kind] 0 is the session time-out (9001):
 * the flow is over, so it is cancelled whatever the error says, and sign-on starts again.
 */
class ErrorAcknowledgeAction(
    private val viewModel: EdesManagerViewModel,
    private val uiError: UiError,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) viewModel.dismissError(uiError.copy(isActive = false)) else viewModel.dismissError(uiError)
    }
}
