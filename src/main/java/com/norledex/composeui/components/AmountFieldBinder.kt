/*
 * Pushes Compose state into a view-based currency amount field each time the binding callback
 * runs. Each call first reconciles the selected currency, then does setup once under the shared
 * initialized flag, then writes the amount if the field holds a different one. User edits go back
 * out through the text watcher to onAmountChanged.
 */
package com.norledex.composeui.components

import android.view.View
import androidx.compose.runtime.MutableState
import com.norledex.composeui.databinding.ComposeAmountComponentBinding
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

internal class AmountFieldBinder(
    private val currencyCode: String,
    private val amount: BigDecimal,
    private val showDivider: Boolean,
    private val largeText: Boolean,
    private val mode: AmountFieldMode,
    private val initialized: MutableState<Boolean>,
    private val onAmountChanged: (BigDecimal?) -> Unit
) : (ComposeAmountComponentBinding) -> Unit {

    override fun invoke(binding: ComposeAmountComponentBinding) = binding.run {
        with(currencyComponent) {
            val newCurrency = CurrencyUtils.Currency.getCurrencyByCode(currencyCode)
            // The amount is written again so that it is shown under the new currency. This branch
            // is skipped when the currency has not changed.
            if (selectedCurrency != newCurrency) {
                selectedCurrency = newCurrency
                setContentAmount(amount, currencyCode)
            }

            // One-time setup of the field on its first binding
            if (!initialized.value) {
                setDividerVisibility(if (showDivider) View.VISIBLE else View.INVISIBLE)
                if (largeText) {
                    setTextSize(25f)
                    setTextPadding(0, 10, 0, 0)
                }
                setMaxDollarValue(BigDecimal(mode.maxAmount))
                setTextWatcher(
                    AmountFieldTextWatcher(onAmountChanged, binding)
                )
                // BigDecimal equality also compares scale, so only a scale-zero zero clears the
                // field. A value such as 0.00 does not match and stays as set.
                if (amount == BigDecimal.ZERO) {
                    setContent("")
                }
            }
            // This is set after every call, not only inside the setup branch. Any binder that
            // shares this state therefore skips setup on every later binding.
            initialized.value = true

            // Keep the shown amount in sync with the current state
            if (amount != currencyComponent.amount) {
                setContentAmount(amount, currencyCode)
            }
        }
    }
}
