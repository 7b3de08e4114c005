/*
 * Shows a card number text field that strips input to at most CARD_NUMBER_LENGTH digits and hands
 * it to a FieldChangeHandler. The handler is built from the caller's callback, the LocalEvent sink
 * and two remembered value states. The value displayed comes from the value parameter. The leading
 * logo and trailing icon button are included only when their painters are non-null.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import ui.edesauth.lambdas.FieldChangeHandler

/**
 * The card number field: digits only (up to 16), the card's logo in front and, when
 * [rightIconPainter] is given, an icon button at the end (the saved-card list). Changes go to
 * [onValueChange] and, as device-behaviour data, to the host.
 */
@Composable
fun CardNumberTextField(
    modifier: Modifier = Modifier,
    hint: String,
    value: String,
    accessibilityDescription: String,
    cardLogo: Painter?,
    cardLogoContentDescription: String,
    rightIconPainter: Painter?,
    isEnabled: Boolean,
    onRightIconClicked: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The event sink is read from the composition, so it comes from whichever provider encloses
    // this field.
    val onEvent = LocalEvent.current
    // Both states start from the value at first composition; after that, the remember blocks don't
    // refresh them from value.
    val valueState = remember { mutableStateOf(value) }
    val previousValueState = remember { mutableStateOf(value) }
    // The handler is rebuilt only when onValueChange or onEvent change identity. A new handler
    // keeps the same two state objects.
    val changeHandler = remember(onValueChange, onEvent) {
        FieldChangeHandler(onValueChange, true, onEvent, valueState, previousValueState, 1)
    }
    // Input is filtered before the handler sees it: "1234 5678 9012 3456 78" becomes
    // "1234567890123456". A null cardLogo passes a null leadingIcon, so no logo slot is reserved.
    OutlinedTextField(
        value = value,
        onValueChange = { typed -> changeHandler(typed.filter { it.isDigit() }.take(CARD_NUMBER_LENGTH)) },
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(hint, style = EdesTheme.typography.body) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = EdesTheme.shapes.inputField,
        leadingIcon = cardLogo?.let { logo -> { Image(painter = logo, contentDescription = cardLogoContentDescription) } },
        trailingIcon = rightIconPainter?.let { icon ->
            {
                // The trailing slot exists only when rightIconPainter is non-null.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onRightIconClicked) {
                        // The icon button is announced with accessibilityDescription, while the
                        // logo uses its own description.
                        Icon(painter = icon, contentDescription = accessibilityDescription)
                    }
                }
            }
        },
    )
}

/** Card numbers have at most 16 digits. */
const val CARD_NUMBER_LENGTH = 16
