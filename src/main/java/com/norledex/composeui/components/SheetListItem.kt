/*
 * Draws one tappable row for a list in a sheet, with an optional circular icon, a single-line
 * title and a trailing chevron, and a divider below it. One interaction source drives both the
 * ripple and the pressed background color. The clickable row and the divider row are siblings in
 * the same Box. The divider row is aligned to the bottom start and pushed down by top padding
 * equal to the list item height, so the divider sits beneath the content.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norledex.accountstiers.ui.landing.genericPadding16
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The whole row handles the click, and the caller's modifier reaches only the divider row, not
 * the clickable row.
 */
@Composable
fun SheetListItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    onClick : () -> Unit
) {
    // Remembered so the same source lives across recompositions; clickable reports its presses
    // here, which feeds isPressed below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // While a press is active, the background changes to the pressed color as well as showing the
    // ripple.
    val backgroundColor = if (isPressed)BankingTheme.colors.pressed else BankingTheme.colors.surfaceVariant
    val ripple = ripple(bounded = true, color = Color.Black)
    // Order matters: clip comes before clickable and background, so the ripple and the fill stay
    // inside the rounded corners. Padding comes last, so it sits inside the colored area. Merged
    // semantics expose the row's children as one accessibility node.
    val clickableModifier = Modifier
        .clip(RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple,
            onClick = { onClick() }
        )
        .background(color = backgroundColor)
        .semantics(mergeDescendants = true) {}
        .genericPadding16()

    // Gets a plain Modifier, so the caller's modifier does not size or place the whole item.
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
        Row(
            clickableModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An icon value of 0 skips the circle entirely, and the title then starts at the row's
            // start plus its 12dp padding.
            if (icon != 0) {
                Box(
                    Modifier
                        .size(MaterialTheme.spacing.generic.sizeRef44)
                        .clip(CircleShape)
                        .background(color = BankingTheme.colors.surfaceVariant),
                    contentAlignment = Alignment.Center
                ) {

                    // No content description, so the icon is decorative and the merged title text
                    // carries the meaning.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        tint = BankingTheme.colors.primary,
                    )
                }
            }
            // weight(1f) takes all remaining width, which pushes the chevron to the end edge.
            Column(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A long title is limited to one line.
                Text(text = title, maxLines = 1, style = BankingTheme.typography.body)
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_2),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(8.dp),
                    tint = BankingTheme.colors.primary,
                )
            }
        }
        // The caller's modifier is applied to the divider row
        Row(
            modifier = modifier
                .align(alignment = Alignment.BottomStart)
                .padding( top = MaterialTheme.spacing.listItem.listItemHeight),
            verticalAlignment = Alignment.Top
        ) {
            // The horizontal padding insets the line from both edges, and it is drawn with the
            // outline color at the theme's divider thickness.
            Divider(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(horizontal = MaterialTheme.spacing.listItem.listItemDividerPadding)
                    .background(color = BankingTheme.colors.surface),
                color = BankingTheme.colors.outline,
                thickness = MaterialTheme.spacing.listItem.listItemDividerThickness,
            )
        }

    }
}
