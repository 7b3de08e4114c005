package com.norledex.composeui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.composeui.R
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

/** The forms an amount field serves, each with the largest amount it takes. */
enum class AmountFieldMode(val maxAmount: String) {
    PAY_A_BILL("99999.99"),
    TRANSFER_FUNDS("999999999.99"),
}

/**
 * The amount field of the money forms: the amount in dollars and cents as typed (grouping and
 * currency signs are dropped), at most two decimals and no more than the [mode]'s largest amount;
 * each valid change reaches [changeAmount] (an empty field is zero). The field keeps the text
 * typed, so "12." stays as typed while the amount is 12.
 */
@Composable
fun AmountFieldLegacy(
    amount: BigDecimal,
    modifier: Modifier = Modifier,
    changeAmount: (BigDecimal) -> Unit,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    mode: AmountFieldMode = AmountFieldMode.PAY_A_BILL,
    currency: String = CurrencyUtils.Currency.CAD.code,
) {
    val text = remember { mutableStateOf(if (amount.signum() == 0) "" else amount.toPlainString()) }
    // An amount set from outside (a reset form) replaces what was typed.
    val typed = text.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
    if (typed.compareTo(amount) != 0) {
        text.value = if (amount.signum() == 0) "" else amount.toPlainString()
    }
    TextField(
        value = text.value,
        onValueChange = { input ->
            val cleaned = input.filter { it.isDigit() || it == '.' }
            val value = if (cleaned.isEmpty()) BigDecimal.ZERO else cleaned.toBigDecimalOrNull()
            val decimals = cleaned.substringAfter('.', "").length
            if (value != null && decimals <= 2 && value <= BigDecimal(mode.maxAmount)) {
                text.value = cleaned
                changeAmount(value)
            }
        },
        modifier = modifier,
        enabled = isEnabled,
        readOnly = isReadOnly,
        singleLine = true,
        label = { Text(stringResource(R.string.bill_payment_amount_label)) },
        leadingIcon = { Text(if (currency == CurrencyUtils.Currency.USD.code) "US$" else "$") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
