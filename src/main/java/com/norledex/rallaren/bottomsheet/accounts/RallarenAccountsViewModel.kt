/*
 * Chooses which account lists from the AccountsManager singleton apply to each move-money type. It
 * reads them fresh on every call and caches nothing, so results follow the manager's current
 * state.
 */
package com.norledex.rallaren.bottomsheet.accounts

import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.rallaren.models.RallarenMoveMoneyType

class RallarenAccountsViewModel {

    fun getRallarenAccounts(moveMoneyType: RallarenMoveMoneyType?): List<Account> {
        // A null type falls through to emtToAccounts, the same as any type not listed.
        return when(moveMoneyType) {
            RallarenMoveMoneyType.SEND_MONEY -> AccountsManager.getInstance().emtFromAccounts
            RallarenMoveMoneyType.RECLAIM_MONEY -> AccountsManager.getInstance().emtReclaimAccounts
            else -> AccountsManager.getInstance().emtToAccounts
        }
    }

    fun getDefaultAccount(moveMoneyType: RallarenMoveMoneyType): Account? {
        // Unlike getRallarenAccounts, RECLAIM_MONEY uses emtToAccounts here.
        val allAccounts = if(moveMoneyType == RallarenMoveMoneyType.SEND_MONEY)
            AccountsManager.getInstance().emtFromAccounts
        else
            AccountsManager.getInstance().emtToAccounts

        // The manager's default account wins if it is eligible; otherwise a sole eligible account
        // is used. For example, two eligible accounts without the default give null.
        if(allAccounts.contains(AccountsManager.getInstance().defaultAccount)) {
            return AccountsManager.getInstance().defaultAccount
        } else if(allAccounts.size == 1) {
            return allAccounts[0]
        }

        return null
    }

    fun hasOnlyOneEligibleAccount(moveMoneyType: RallarenMoveMoneyType): Boolean {
        val allAccounts = if(moveMoneyType == RallarenMoveMoneyType.SEND_MONEY)
            AccountsManager.getInstance().emtFromAccounts
        else
            AccountsManager.getInstance().emtToAccounts

        // Uses the same list choice as getDefaultAccount; an empty list gives false.
        return allAccounts.size == 1
    }
}
