@file:JvmName("AccountTypeFormattingKt")

package com.norledex.billpayment.ui.utils

import com.norledex.ebanking.managers.AccountsManager

/**
 * The name shown for the account a bill payment came from: the client's own name for the account
 * [accountId] when it is among the client's accounts, else its [accountType] in words
 * ("CHEQUING" -> "Chequing").
 */
fun formattedAccountType(accountType: String?, accountId: String?): String {
    val account = accountId?.let { AccountsManager.getInstance().getAccount(it) }
    if (account != null) return account.displayName
    return accountType.orEmpty().lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
