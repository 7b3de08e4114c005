package com.norledex.data

import com.norledex.ebanking.managers.AccountsManager
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import javax.inject.Inject

/**
 * The quick actions of the home screen: bill payments when an account can pay bills, e-transfers
 * when an account can send them, from the accounts loaded for the session.
 */
class QuickActionsHomeUseCase @Inject constructor() {

    operator fun invoke(): QuickActionSection {
        val accounts = AccountsManager.getInstance()
        val actions = buildList {
            if (accounts.paymentAccounts.isNotEmpty()) add(QuickActions.BillPayments)
            if (accounts.emtFromAccounts.isNotEmpty()) add(QuickActions.ETransfers)
        }
        return QuickActionSection(actions)
    }
}
