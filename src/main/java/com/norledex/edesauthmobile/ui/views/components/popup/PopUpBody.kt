/*
 * Lays out the shared pop-up card as a fixed-width column with the theme background and rounded
 * corners, centring each part. Every text part is optional and is left out when empty, each with
 * its own spacing. The buttons slot is always drawn last, in the column scope, so callers add
 * their own spacers between buttons.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth

/**
 * The card every EDES pop-up draws: an icon (none when [icon] is not positive), an optional
 * heading, the title line, the message and then the buttons.
 */
@Composable
internal fun PopUpBody(
    modifier: Modifier,
    icon: Int,
    iconAccessibilityText: String?,
    heading: String?,
    title: String,
    message: String,
    messageStyle: TextStyle? = null,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .width(dialogWidth)
            .background(EdesTheme.colors.background, RoundedCornerShape(EdesTheme.radii.radiusLg))
            .padding(EdesTheme.spacing.paddingXs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A resource id of 0, as the icon-less pop-ups pass, means no icon; any positive id is
        // loaded as a drawable.
        if (icon > 0) {
            Image(painter = painterResource(id = icon), contentDescription = iconAccessibilityText)
            Spacer(Modifier.height(EdesTheme.spacing.paddingXs))
        }
        // A null or empty heading drops both the text and the spacer below it, so the title moves
        // up.
        if (!heading.isNullOrEmpty()) {
            Text(
                text = heading,
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.headingL,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(EdesTheme.spacing.paddingSm))
        }
        if (title.isNotEmpty()) {
            Text(
                text = title,
                color = EdesTheme.colors.textSecondary,
                style = EdesTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        // The small spacer sits inside this check, so an empty message leaves no gap between the
        // title and the final spacer before the buttons.
        if (message.isNotEmpty()) {
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            // messageStyle overrides only the message text; the heading and title keep the theme
            // styles.
            Text(
                text = message,
                color = EdesTheme.colors.textSecondary,
                style = messageStyle ?: EdesTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(EdesTheme.spacing.paddingXs))
        buttons()
    }
}
