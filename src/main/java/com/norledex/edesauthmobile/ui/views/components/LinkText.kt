package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.edesauthmobile.theme.EdesTheme

/** An underlined text link; [labelContentDescription] replaces the text for accessibility. */
@Composable
fun LinkText(
    modifier: Modifier = Modifier,
    text: String,
    labelContentDescription: String? = null,
    color: Color = EdesTheme.colors.textPrimary,
    style: TextStyle = EdesTheme.typography.body,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { if (labelContentDescription != null) contentDescription = labelContentDescription },
        color = color,
        style = style.copy(textDecoration = TextDecoration.Underline),
    )
}

/** A link of a list of links: its [text] and the [id] its click reports. */
data class LinkTextData(val id: Int?, val text: String)
