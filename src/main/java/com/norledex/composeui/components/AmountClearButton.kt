/*
 * Draws a clickable clear icon for an amount field. The icon shows only while focusState is true,
 * clearEnabled is set and the cleansed amount is non-blank and parses to a non-zero number.
 * Tapping it empties the shared text state, sends an empty string to onClear and marks the field
 * focused again.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norledex.composeui.R
import com.norledex.tools.basic.CurrencyUtils

import kotlin.jvm.internal.Ref

/**
 * Clear icon shown while the amount field is focused and holds a non-zero amount
 */
class AmountClearButton(
    val clearEnabled: Boolean,
    val amount: String,
    val focusState: MutableState<Boolean>,
    val onClear: ((String) -> Unit),
    val textRef: Ref.ObjectRef<MutableState<String>>,
) {

    @Composable
    operator fun invoke() {
        val isFocused = focusState.value
        if (isFocused && clearEnabled) {
            val cleansedAmount = CurrencyUtils.cleanseAmountString(amount)
            if (cleansedAmount != "") {
                // A cleansed value of "0.00" parses to 0f, so the icon stays hidden; toFloat
                // throws if the cleansed text is not numeric.
                val amountInt = cleansedAmount.toFloat()
                if (amountInt != 0f) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_clear_field),
                        contentDescription = stringResource(id = R.string.clear_text_button_content_description),
                        modifier = Modifier
                            .offset(y = 15.dp)
                            .clickable {
                                // The text in textRef is reset first, then onClear gets "", then
                                // focusState is set to true again.
                                textRef.element.value = ""
                                onClear("")
                                focusState.value = true
                        }
                    )
                }
            }
        }
    }
}
