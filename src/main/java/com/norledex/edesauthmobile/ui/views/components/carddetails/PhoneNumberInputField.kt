/*
 * A single-line phone text field that keeps only digits and cuts them to a length chosen by
 * isInternational, then passes the result to the caller. The caller holds the value.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The phone number field: digits only, ten for Canada and the U.S., up to fifteen (with the
 * country code) when [isInternational].
 */
@Composable
fun PhoneNumberInputField(
    modifier: Modifier = Modifier,
    fieldHint: String,
    isEnabled: Boolean,
    value: String,
    isInternational: Boolean,
    onEvent: (String) -> Unit,
) {
    // The limit is recomputed on each composition, so switching isInternational changes it for the
    // next edit. Text already longer is cut only when it is edited again.
    val maxLength = if (isInternational) INTERNATIONAL_LENGTH else NORTH_AMERICAN_LENGTH
    // Formatting typed or pasted is stripped. "(416) 555-0100" becomes "4165550100", and for the
    // 10-digit limit "+1 416 555 0100" keeps its first ten digits, "1416555010".
    OutlinedTextField(
        value = value,
        onValueChange = { typed -> onEvent(typed.filter { it.isDigit() }.take(maxLength)) },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(fieldHint, style = EdesTheme.typography.body) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        shape = EdesTheme.shapes.inputField,
    )
}

/**
 * Digit cap when isInternational is false.
 */
private const val NORTH_AMERICAN_LENGTH = 10
/**
 * Digit cap when isInternational is true.
 */
private const val INTERNATIONAL_LENGTH = 15
