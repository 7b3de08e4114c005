package com.norledex.app.modules.accounts.activities

import android.app.Activity
import android.content.Intent

/**
 * A personal line of credit's details. The line of credit is shown like a deposit account
 * (balances, transactions, search and graph); as its host, the transaction list also gets the
 * transaction search view model (see TransactionsListFragment).
 */
open class AccountDetailsPersonalLineOfCreditActivity : AccountDetailsDepositActivity() {

    companion object {
        /** The screen for the account put under "KEY_ACCOUNT" by AccountDetailsActivity.createIntent. */
        fun createIntent(activity: Activity): Intent =
            Intent(activity, AccountDetailsPersonalLineOfCreditActivity::class.java)
    }
}
