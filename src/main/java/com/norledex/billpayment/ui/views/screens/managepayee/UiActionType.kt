package com.norledex.billpayment.ui.views.screens.managepayee

import com.norledex.billpayment.data.model.Payee

/** What the user did on the edit payee screen. */
sealed class UiActionType {
    /** The nickname field changed. */
    data class OnNicknameChanged(val nickname: String) : UiActionType()

    /** Save the payee with its new nickname. */
    object OnEditPayeeAction : UiActionType()

    /** Delete the payee. */
    data class OnDeletePayeeAction(val payee: Payee?) : UiActionType()

    /** The error dialog was closed. */
    object DismissError : UiActionType()
}
