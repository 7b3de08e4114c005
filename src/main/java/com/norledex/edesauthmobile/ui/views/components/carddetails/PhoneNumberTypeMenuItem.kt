/*
 * Shows one dropdown row with its label and a check mark at the end when it is the current choice.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.norledex.edesauthmobile.theme.EdesTheme

/** One phone number type of the dropdown, checked when [isSelected]. */
@Composable
fun PhoneNumberTypeMenuItem(
    label: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    // Tapping the row calls onSelect. Closing the menu is left to the caller's lambda.
    DropdownMenuItem(
        text = { Text(label, style = EdesTheme.typography.body, color = EdesTheme.colors.textPrimary) },
        onClick = onSelect,
        trailingIcon = if (isSelected) {
            { Icon(Icons.Filled.Check, contentDescription = null) }
        } else {
            // With no icon lambda, an unselected row has no trailing slot at all.
            null
        },
    )
}
