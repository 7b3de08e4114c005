/*
 * Draws one list item as an account row or a payee row, picking the composable from a variant
 * fixed at construction; the companion holds one shared instance for each case.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.ebanking.models.Account

class ComposableSingletonLambda(val variant: Int) {

    @Composable
    operator fun invoke(item: Any) {
        // Only 0 selects the account row; any other value casts item to Payee, so passing the
        // wrong item type throws ClassCastException during composition.
        when (variant) {
            0 -> AccountDisplay(item as Account)
            else -> PayeeListDisplay(item as Payee)
        }
    }

    companion object {
        val accountDisplay = ComposableSingletonLambda(0)
        val payeeDisplay = ComposableSingletonLambda(1)
    }
}
