package com.norledex.composeui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import com.norledex.theme.styles

/**
 * A single-line text field of the forms: an optional [label] over it, the [placeholder] while it is
 * empty, at most [maxLength] characters (0: no limit), and a clear icon while it is focused and
 * holds text. With [isError] the [message] slot is shown under the field.
 */
@Composable
fun TextFieldComponent(
    label: String?,
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    placeholder: String,
    modifier: Modifier = Modifier,
    message: @Composable () -> Unit = {},
    isError: Boolean = false,
    enabled: Boolean = true,
) {
    val showClear: MutableState<Boolean> = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        if (!label.isNullOrEmpty()) {
            Text(text = label, style = MaterialTheme.styles.labelText)
        }
        TextField(
            value = value,
            onValueChange = { text ->
                onValueChange(if (maxLength > 0) text.take(maxLength) else text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { showClear.value = it.isFocused },
            enabled = enabled,
            singleLine = true,
            placeholder = if (placeholder.isEmpty()) null else ({ Text(text = placeholder) }),
            trailingIcon = if (`_access$TextFieldComponent$lambda$4`(showClear) && value.isNotEmpty() && enabled) {
                { DefaultTrailingIcon(onClear = { onValueChange("") }) }
            } else {
                null
            },
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
        )
        if (isError) {
            message()
        }
    }
}

/** The clear cross at the end of a text field. */
@Composable
fun DefaultTrailingIcon(onClear: () -> Unit) {
    IconButton(onClick = onClear) {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
    }
}

/**
 * Whether a text field shows its clear icon (it is focused), read from its state; the composable
 * lambdas of the screens call it under this name.
 */
fun `_access$TextFieldComponent$lambda$4`(showClear: MutableState<Boolean>): Boolean = showClear.value
