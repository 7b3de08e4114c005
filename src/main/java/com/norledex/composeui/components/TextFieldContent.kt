/*
 * Renders an optional label above a full-width text field that shows valueState and reports edits
 * through onValueChange. Focus changes go to a FocusOrWebViewHandler keyed by fieldName and given
 * focusState, while the trailing icon content shares onValueChange and focusState. Colours use a
 * transparent background and the given text colour for the cursor and the focused underline.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import app.compose.content.ComposeContentLambda

import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary

@Composable
fun TextFieldContent(
    label: String,
    textStyle: TextStyle,
    textColor: Color,
    modifier: Modifier,
    fieldName: String,
    onValueChange: (String) -> Unit,
    placeholder: @Composable (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    focusState: MutableState<Boolean>,
    valueState: MutableState<String>
) {
    // The label Text is drawn only when label is non-empty, yet label still becomes the field's
    // description below.
    if (label.isNotEmpty()) Text(text = label, style = textStyle)
    TextField(
        value = valueState.value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged(remember(fieldName) { FocusOrWebViewHandler(fieldName, focusState as MutableState<Any?>, 0) })
            .semantics { contentDescription = label },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        placeholder = placeholder,
        trailingIcon = { ComposeContentLambda(8, onValueChange, focusState).invoke(currentComposer, 0) },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = textColor,
            focusedIndicatorColor = textColor,
            unfocusedIndicatorColor = inputColor,
            focusedLabelColor = secureSysLightColorSurfaceTextSecondary
        )
    )
}
