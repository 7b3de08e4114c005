package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.theme.getInputColor
import com.norledex.theme.getStyles
import kotlin.jvm.internal.Ref

/**
 * Represents amount editable field content.
 * @param highlighted               Flag to colorize the focused indicator in [highlightColor]
 * @param highlightColor            Cursor color, also used for the focused indicator when highlighted
 * @param label                     Text for the label above the field, shown when not empty
 * @param modifier                  Decorator for the label
 * @param contentColor              Background color of the text field
 * @param text                      Text passed to the focus and trailing icon handlers
 * @param onValueChange             Function that will be triggered when any change on the amount editable field happens
 * @param borderColor               Edit field border color
 * @param shape                     Border and text field shape
 * @param valueRef                  Local reference to the text shown in the amount editable field
 * @param enabled                   Flag to enable/disable text field
 * @param keyboardOptions           Software keyboard options
 * @param focusState                Local state of field availability for editing
 * @param textState                 Local state for text
 * @param selectionState            Local state for selection
 * @param maxLength                 Max number of digits to be entered in the field
 * @param hasLabel                  Flag passed to the trailing icon content
 */

private class AmountFieldContent(
    val highlighted: Boolean,
    val highlightColor: Color,
    val label: String,
    val modifier: Modifier,
    val contentColor: Color,
    val text: String,
    val onValueChange: (String) -> Unit,
    val borderColor: Color,
    val shape: Shape,
    val valueRef: Ref.ObjectRef<String>,
    val enabled: Boolean,
    val keyboardOptions: KeyboardOptions,
    val focusState: MutableState<Boolean>,
    val textState: MutableState<String>,
    val selectionState: MutableState<TextRange>,
    val maxLength: Int,
    val hasLabel: Boolean,
) {

    /**
     * Draws the label and the text field in one Box aligned to the top start. The label comes
     * first, so the field is drawn over it, and both get the same top padding.
     */
    @Composable
    operator fun invoke() {
        val errorBorder = highlightColor
        // The cursor always uses highlightColor. The focused indicator uses it only when
        // highlighted; otherwise it is transparent, so focus shows no indicator.
        val inputColor = when {
            highlighted -> errorBorder
            else -> Color.Transparent
        }
        Box(contentAlignment = Alignment.TopStart) {

            // An empty label draws nothing, and the field keeps its own top padding either way.
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    modifier = modifier
                        .padding(horizontal = ScreenHelpers.smallGap(MaterialTheme))
                        .padding(top = MiraTorLandingUtils.getTopPadding(MaterialTheme)),
                    style = getStyles(MaterialTheme).labelText,
                )
            }

            // The shown text is read from valueRef.element and the selection from selectionState.
            // textState is only passed on to the handlers, never read for display. Semantics are
            // cleared, so accessibility services get nothing from this field.
            TextField(
                value = TextFieldValue(
                    text = valueRef.element,
                    selection = selectionState.value,
                ),
                onValueChange = AmountTextFieldHandler(
                    maxLength,
                    valueRef,
                    onValueChange,
                    textState,
                    selectionState,
                    focusState,
                ),
                modifier = Modifier
                    .padding(top = MiraTorLandingUtils.getTopPadding(MaterialTheme))
                    .clearAndSetSemantics { }
                    .onFocusChanged(
                        remember(text, onValueChange) {
                            // Keyed only on text and onValueChange. New focusState or textState
                            // objects with the same text keep the old handler and the states it
                            // captured.
                            FocusHandler(text, onValueChange, focusState, textState, 0)
                        }
                    )
                    .border(
                        BorderStroke(
                            (ScreenHelpers.dividerThickness(MaterialTheme)),
                            borderColor
                        ),
                        shape,
                    ),
                enabled = enabled,
                readOnly = false,
                textStyle = getStyles(MaterialTheme).amountText,
                label = null,
                placeholder = { Text(text = "0,00") },
                leadingIcon = null,
                trailingIcon = ClickHandler(
                    hasLabel,
                    text,
                    focusState,
                    onValueChange,
                    valueRef
                ),
                isError = false,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                maxLines = 1,
                interactionSource = null,
                shape = shape,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = contentColor,
                    cursorColor = errorBorder,
                    focusedIndicatorColor = inputColor,
                    unfocusedIndicatorColor = getInputColor(),
                ),
            )
        }
    }
}
