/*
 * Wraps BasicTextField with transparent selection colours and the slot decorator, and passes each
 * edit on to the caller unchanged. The caller owns the string and must pass the updated value back
 * as inputString. Nothing here limits the length or the characters, so longer input is kept even
 * though only the first six are drawn.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Sets how many slots the decorator draws.
 */
const val OTVC_CODE_LENGTH = 6

@Composable
fun OtvcValidateCodeTextField(
    modifier: Modifier = Modifier,
    inputString: String,
    onValueChange: (String) -> Unit
) {
    // Hides the selection handle and highlight of the invisible input field
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        // The decorator gets the same inputString as the field's value, so the drawn slots always
        // match the state the caller passes back.
        BasicTextField(
            value = inputString,
            onValueChange = {
                onValueChange(it)
            },
            modifier = modifier,
            decorationBox = { innerTextField ->
                OtvcCodeDecorator(inputString)(innerTextField)
            }
        )
    }
}
