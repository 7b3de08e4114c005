package com.norledex.billpayment.ui.views.screens.managepayee

/** What the manage-payees screen shows of a failure: [problems], the message of the problems met (null: none). */
data class ManagePayeesViewState(
    val problems: String? = null,
)
