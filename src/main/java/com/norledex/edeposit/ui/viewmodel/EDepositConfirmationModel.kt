package com.norledex.edeposit.ui.viewmodel

import java.io.Serializable

/**
 * A deposit the bank received, as the confirmation screen shows it: the amount (dollars, plain
 * decimal), the account it went to, the deposit's reference number and the hold policy that
 * applies to it (with its text for screen readers).
 */
data class EDepositConfirmationModel(
    val amount: String,
    val accountId: String,
    val referenceNumber: String,
    val holdPolicy: String = "",
    val accessibilityText: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
