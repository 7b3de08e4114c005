package com.norledex.edeposit.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

/** One-off outcomes of the deposit form, each handled once by the screen. */
sealed class EDepositLandingEvent {

    /** A check or a call failed. */
    data class Error(val problems: Problems) : EDepositLandingEvent()

    /** The cheque was read as the amount entered: the deposit can be confirmed. */
    data class ChequeValidated(val amount: String) : EDepositLandingEvent()

    /** The amount read on the cheque is not the amount entered. */
    data class ChequeMismatchedValue(val recognizedAmount: String) : EDepositLandingEvent()

    /** The deposit went through. */
    data class ChequeDeposited(val confirmationModel: EDepositConfirmationModel) : EDepositLandingEvent()
}
