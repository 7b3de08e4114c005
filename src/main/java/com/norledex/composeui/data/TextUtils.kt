package com.norledex.composeui.data

import androidx.compose.ui.text.input.KeyboardType

/** Input cleaning for the amount and number fields. */
object TextUtils {
    /**
     * The text a field keeps when the user types newValue over oldValue: characters the keyboard
     * type does not allow are dropped (for decimals, digits and one separator with at most two
     * decimals; for numbers, digits only), and input beyond maxLength keeps oldValue.
     */
    fun cleanValue(newValue: String, oldValue: String, maxLength: Int, keyboardType: KeyboardType): String {
        val cleaned = when (keyboardType) {
            KeyboardType.Decimal -> cleanDecimal(newValue)
            KeyboardType.Number, KeyboardType.NumberPassword, KeyboardType.Phone -> newValue.filter { it.isDigit() }
            else -> newValue
        }
        return if (maxLength > 0 && cleaned.length > maxLength) oldValue else cleaned
    }

    private fun cleanDecimal(value: String): String {
        val builder = StringBuilder()
        var separatorSeen = false
        var decimals = 0
        for (c in value) {
            when {
                c.isDigit() -> {
                    if (separatorSeen) {
                        if (decimals == 2) continue
                        decimals++
                    }
                    builder.append(c)
                }
                (c == '.' || c == ',') && !separatorSeen -> {
                    separatorSeen = true
                    builder.append('.')
                }
            }
        }
        return builder.toString()
    }
}
