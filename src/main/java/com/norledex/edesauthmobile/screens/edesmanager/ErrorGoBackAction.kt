package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.data.UiError

/**
 * The button of an error pop-up that stays in the flow: closes [uiError] (cancelling the flow when
 * the error ended it). [kind] picks the go-back analytics: 0 already registered, 1 not registered,
 * 2 password reset required, 3 card not registered at sign-on.
 */
class ErrorGoBackAction(
    private val viewModel: EdesManagerViewModel,
    private val uiError: UiError,
    private val analytics: (EdesAuthAnalytics) -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        analytics(EdesAuthAnalytics.CahAnalytics.ERROR_NEGATIVE_CTA)
        analytics(
            when (kind) {
                0 -> EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK
                1 -> EdesAuthAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK
                2 -> EdesAuthAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK
                else -> EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK
            }
        )
        viewModel.dismissError(uiError)
    }
}
