/*
 * Applies one user edit to an amount field, stores the resulting text, reports it through
 * onValueChange and recomputes whether the amount is valid.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState

import com.norledex.composeui.data.TextUtils

/**
 * Extracted lambda for text change via user input
 */
internal class AmountInputChangeHandler(
    private val maxLength: Int,
    private val keyboardOptions: KeyboardOptions,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
    private val isValidState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Shorter input counts as a deletion and skips cleaning; longer or equal input is cleaned
        // against the previous text, maxLength and keyboard type.
        textState.value = if (newValue.length < textState.value.length) {
            newValue
        } else {
            TextUtils.cleanValue(newValue, textState.value, maxLength, keyboardOptions.keyboardType)
        }

        // Callers get the stored text, which can differ from newValue after cleaning.
        onValueChange(textState.value)

        // Empty text, or text that parses to zero such as "0.00", is marked invalid.
        isValidState.value = textState.value != "" && textState.value.toFloatOrNull() != 0f
    }
}
