/*
 * Renders one item passed as Any according to an integer kind, with one shared companion instance
 * per kind.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency

class ComposableSingletonLambda(val kind: Int) {
    @Composable
    operator fun invoke(it: Any) {
        // Kind 0 shows the Frequency's string resource; kinds 1, 2 and any other kind show the
        // Account, and an item of the wrong type throws ClassCastException.
        when (kind) {
            0 -> Text(stringResource((it as Frequency).resId))
            1 -> AccountDisplay(account = it as Account)
            else -> AccountDisplay(account = it as Account)
        }
    }

    companion object {
        val frequencyLabelLambda = ComposableSingletonLambda(0)
        val accountDisplayLambda = ComposableSingletonLambda(1)
        val accountDisplayAltLambda = ComposableSingletonLambda(2)
    }
}
