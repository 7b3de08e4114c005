package com.norledex.app.modules.accounts.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.ebanking.models.Account
import com.norledex.tools.system.AccessibilityUtils

/**
 * Displays the account number for an account.
 */
@Composable
fun AccountNumberText(account: Account) {
    // Copied to a local so the null check below smart-casts for both uses.
    val accNumber = account.accNumber
    // With no account number, nothing is drawn.
    if (accNumber != null) {
        Text(
            modifier = Modifier.semantics {
                // Screen readers read the digits one at a time
                contentDescription = AccessibilityUtils.toNumbersReadIndividually(accNumber)
            },
            text = accNumber
        )
    }
}
