package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.spacing

/**
 * A choice among a few shown side by side: its icon (the selected one while [selected] holds)
 * over its label; a tap runs [onClicked]. Callers may name the parts otherwise: the state as
 * checker, the tap as onConfirm, the icons as iconUnselected and iconSelected.
 */
@Composable
fun SelectableButtonComponent(
    selected: (() -> Boolean)? = null,
    onClicked: (() -> Unit)? = null,
    label: String,
    iconId: Int? = null,
    selectedIconId: Int? = null,
    checker: (() -> Boolean)? = null,
    onConfirm: (() -> Unit)? = null,
    iconUnselected: Int? = null,
    iconSelected: Int? = null,
) {
    val isSelected = (selected ?: checker)?.invoke() ?: false
    val onClick = onClicked ?: onConfirm ?: {}
    val icon = if (isSelected) selectedIconId ?: iconSelected else iconId ?: iconUnselected
    Column(
        modifier = Modifier
            .clickable(role = Role.RadioButton, onClick = onClick)
            .semantics { this.selected = isSelected }
            .padding(MaterialTheme.spacing.generic.sizeRef8),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (icon != null) {
            Image(painter = painterResource(icon), contentDescription = null)
        }
        Text(text = label, textAlign = TextAlign.Center)
    }
}
