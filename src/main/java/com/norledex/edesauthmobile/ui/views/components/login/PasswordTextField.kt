/*
 * Shows a password text field that hands each edit to a FieldChangeHandler, built from the
 * caller's callback, the LocalEvent sink and two remembered value states. Masking follows
 * showPassword, which the caller owns. The trailing button only calls onTogglePasswordVisibility,
 * so the caller must flip showPassword for the view to change.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R
import ui.edesauth.lambdas.FieldChangeHandler

/**
 * The password field, masked unless [showPassword], with the show/hide toggle at its end. Changes
 * go to [onPasswordChanged] (up to 32 characters) and, as device-behaviour data, to the host.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    password: String,
    labelText: String,
    isEnabled: Boolean,
    showPassword: Boolean,
    onPasswordChanged: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit,
) {
    // The event sink comes from the enclosing composition.
    val onEvent = LocalEvent.current
    // Both states start from the password at first composition and are not refreshed from it
    // afterwards.
    val valueState = remember { mutableStateOf(password) }
    val previousValueState = remember { mutableStateOf(password) }
    // The handler is rebuilt only when the callback or the sink changes identity.
    val changeHandler = remember(onPasswordChanged, onEvent) {
        FieldChangeHandler(onPasswordChanged, true, onEvent, valueState, previousValueState, 2)
    }
    // Unlike the card number field, the handler is passed straight in as onValueChange, so raw
    // input reaches it unfiltered here. The mask changes only what is drawn, not the value.
    OutlinedTextField(
        value = password,
        onValueChange = changeHandler,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(labelText, style = EdesTheme.typography.body) },
        singleLine = true,
        visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        shape = EdesTheme.shapes.inputField,
        trailingIcon = {
            IconButton(onClick = onTogglePasswordVisibility) {
                // The icon and its description show the action a tap performs: a closed eye with
                // "hide" while the password is visible, an open eye with "show" while it is
                // masked.
                Icon(
                    painter = painterResource(if (showPassword) R.drawable.ic_eye_closed else R.drawable.ic_eye_open),
                    contentDescription = stringResource(
                        if (showPassword) R.string.edes_accessibility_icon_hide_password else R.string.edes_accessibility_icon_show_password
                    ),
                )
            }
        },
    )
}
