/*
 * Draws a tappable row of underlined text followed by an icon. The row does not open the link
 * itself: it hands the given url to the caller's onClick. It also replaces its children's
 * accessibility nodes with one description and a button role, so the text and icon are announced
 * as a single element.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * An underlined link to an outside page: text followed by the link-out icon. A tap hands url to
 * onClick; screen readers announce contentDescription as one link.
 */
@Composable
fun LinkOutText(
    modifier: Modifier = Modifier,
    text: String,
    linkIcon: Painter,
    url: String,
    contentDescription: String,
    onClick: (url: String) -> Unit,
) {
    // The whole row is the tap target, so a tap on the icon also reports the url.
    Row(
        modifier = modifier
            .clickable { onClick(url) }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the child Text's own semantics, so without this line
                // screen readers would read nothing for the row; "this." is needed because the
                // parameter shadows the semantics property of the same name.
                this.contentDescription = contentDescription
                role = Role.Button
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = BankingTheme.typography.bodyLink,
            color = BankingTheme.colors.primary,
            textDecoration = TextDecoration.Underline,
        )
        // The icon's description is null because the row's semantics already cover it; its start
        // padding keeps it apart from the text.
        Icon(
            painter = linkIcon,
            contentDescription = null,
            tint = BankingTheme.colors.primary,
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.generic.sizeRef4)
                .size(MaterialTheme.spacing.generic.sizeRef16),
        )
    }
}
