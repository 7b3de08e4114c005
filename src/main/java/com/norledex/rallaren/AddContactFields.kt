package com.norledex.rallaren

import com.norledex.rallaren.contacts.RallarenAddContactViewModel

/**
 * True when anything was entered on the add contact form (name, email address, phone number or
 * bank account details), so leaving it must be confirmed first.
 */
fun isAddContactInitialFieldPopulated(viewModel: RallarenAddContactViewModel): Boolean {
    val recipient = viewModel.recipients.value ?: return false
    return listOf(
        recipient.name,
        recipient.emailAddress,
        recipient.phoneNumber,
        recipient.institutionNumber,
        recipient.transitNumber,
        recipient.bankAccountNumber,
        viewModel.bankAccountNumberConfirmation.value
    ).any { !it.isNullOrBlank() }
}
