package com.norledex.edesauthmobile.screens.otvc.validate

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.data.OtvcError

/**
 * The client confirmed leaving the code entry: a flow started from mobile banking goes back there
 * ([originEvent]); otherwise the flow is closed, with its cancel analytics.
 */
fun CancelOtvcUseCase(
    authenticationType: AuthenticationType,
    state: OtvcValidateUiState,
    analytics: (EdesAuthAnalytics) -> Unit,
    onEvent: (OtvcValidateScreenEvent) -> Unit,
    originEvent: (EdesAuthEvent) -> Unit,
) {
    when (state.flowName) {
        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value ->
            analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value ->
            analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
        else -> analytics(EdesAuthAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
    }
    if (authenticationType.isMobileBankingLogin) {
        analytics(EdesAuthAnalytics.MobileBankAuth.CANCEL)
        originEvent(EdesAuthEvent.UserGoBackToMobileBankingLoginEvent)
    } else {
        onEvent(OtvcValidateScreenEvent.OnCloseFlow)
    }
}

/** Closes the pop-up of [error]. */
fun CleanErrorUseCase(onEvent: (OtvcValidateScreenEvent) -> Unit, error: OtvcError) {
    onEvent(OtvcValidateScreenEvent.OnErrorPopupClose(error))
}
