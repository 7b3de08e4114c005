package com.norledex.edesauthmobile.screens.otvc.validate

import com.norledex.edesauthmobile.data.OtvcError

/** What the client does on the code entry screen. */
sealed interface OtvcValidateScreenEvent {
    data class OnOtvcCodeUpdate(val code: String) : OtvcValidateScreenEvent
    data object OnContinue : OtvcValidateScreenEvent
    data object OnDidNotReceiveCode : OtvcValidateScreenEvent
    data object OnDidNotReceiveCodeClose : OtvcValidateScreenEvent
    data object OnResend : OtvcValidateScreenEvent
    data object OnBackToSelectMethod : OtvcValidateScreenEvent

    /** Leave the flow. */
    data object OnCloseFlow : OtvcValidateScreenEvent

    /** The error pop-up of [error] was closed. */
    data class OnErrorPopupClose(val error: OtvcError) : OtvcValidateScreenEvent

    companion object {
        val OnValidate: OtvcValidateScreenEvent get() = OnContinue
        val OnResendCode: OtvcValidateScreenEvent get() = OnResend
    }
}
