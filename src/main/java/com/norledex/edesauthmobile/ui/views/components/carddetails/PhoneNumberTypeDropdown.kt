/*
 * A bordered row shows the current type's label and opens a DropdownMenu of the given string
 * resource ids when tapped. Picking an item closes the menu and reports its id. The open flag is
 * the only state held here, and the shown type changes only when the caller passes a new value.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The phone number type picker: shows the type [value] (a string resource id) and offers
 * [phoneNumberOptions]; [selectedOption] labels the field for accessibility.
 */
@Composable
fun PhoneNumberTypeDropdown(
    modifier: Modifier = Modifier,
    phoneNumberOptions: List<Int>,
    value: Int,
    selectedOption: String,
    onOptionSelected: (Int) -> Unit,
) {
    // Whether the menu is open. It starts closed and is local to this composable.
    val expanded = remember { mutableStateOf(false) }
    // value is a string resource id, resolved here to the shown label.
    val valueText = stringResource(value)
    // The Box anchors the DropdownMenu, so the menu opens under this field.
    Box(modifier = modifier.fillMaxWidth()) {
        // clickable sits before padding, so the whole bordered area, padding included, opens the
        // menu. The merged semantics reads as "selectedOption, valueText".
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(EdesTheme.spacing.borderSm, EdesTheme.colors.border, EdesTheme.shapes.inputField)
                .clickable { expanded.value = true }
                .padding(EdesTheme.spacing.padding2Xs)
                .semantics(mergeDescendants = true) { contentDescription = "$selectedOption, $valueText" },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the spare width and pushes the arrow to the end.
            Text(
                text = valueText,
                modifier = Modifier.weight(1f),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary,
            )
            // The arrow has no description, because the row's merged description already says what
            // the control is.
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // Tapping outside or pressing back closes the menu without a selection.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // One item per id, in list order. An empty list opens an empty menu.
            for (option in phoneNumberOptions) {
                // An item counts as selected when its id equals value. onSelect closes the menu
                // before reporting the choice.
                PhoneNumberTypeMenuItem(
                    label = stringResource(option),
                    isSelected = option == value,
                    onSelect = {
                        expanded.value = false
                        onOptionSelected(option)
                    },
                )
            }
        }
    }
}
