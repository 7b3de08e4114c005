/*
 * Draws one tappable-looking list row: a tinted leading icon, a title stacked over a subtitle, and
 * a trailing chevron. The text column takes weight 1, so both icons keep their natural size and
 * the text gets the remaining width.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Composable
fun ListItemContent(
    title: String,
    iconResId: Int?,
    subtitle: String?
) {
    Row(
        modifier = Modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconResId is forced non-null with !!, so a null throws NullPointerException during
        // composition. Callers must always pass a drawable id despite the nullable type.
        // contentDescription is null, so screen readers treat the icon as decorative.
        Icon(
            painter = painterResource(id = iconResId!!),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = BankingTheme.colors.primary
        )
        Column(
            modifier = Modifier
                .weight(1f) // Occupy available space
                .padding(start = 16.dp), // Add padding between the icon and the text
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is clipped to one line, while the subtitle has no line limit and can wrap,
            // making the row taller.
            Text(
                modifier = Modifier,
                text = title,
                maxLines = 1,
                style = BankingTheme.typography.body
            )
            // The subtitle is also forced with !!, so a null subtitle throws just as a null icon
            // id does.
            Text(
                modifier = Modifier,
                text = subtitle!!,
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.bodySmall
            )
        }

        // The chevron sits after the weighted column, so it is pushed to the row's end edge
        // whatever the text length.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = BankingTheme.colors.primary
            )
        }
    }
}
