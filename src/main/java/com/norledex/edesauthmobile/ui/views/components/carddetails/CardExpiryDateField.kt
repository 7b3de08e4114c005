/*
 * A single-line numeric text field whose input is reduced to digits and capped in length before it
 * reaches the caller. It shows only the value passed in.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.fillMaxWidth
import com.norledex.edesauthmobile.theme.EdesTheme

/** The card expiry field: up to four digits (MMYY), each change handed to [onEvent]. */
@Composable
fun CardExpiryDateField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    isEnabled: Boolean,
    onEvent: (String) -> Unit,
) {
    // Non-digits are removed before the cap. "12/25" becomes "1225" and "123456" becomes "1234".
    // The field keeps showing value, so typing has no effect until the caller passes the new text
    // back.
    OutlinedTextField(
        value = value,
        onValueChange = { typed -> onEvent(typed.filter { it.isDigit() }.take(EXPIRY_LENGTH)) },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(hint, style = EdesTheme.typography.body) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = EdesTheme.shapes.inputField,
    )
}

/**
 * The most digits the expiry keeps.
 */
private const val EXPIRY_LENGTH = 4
