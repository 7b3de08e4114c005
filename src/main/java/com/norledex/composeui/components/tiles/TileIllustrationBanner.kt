/*
 * Draws a full-width, tappable option tile: a large illustration beside a title and optional body,
 * with a check badge over the top-end corner when isChecked is true. A Box holds the padded row
 * and, above it, the badge. The Box carries the click and the selected state, so the whole tile is
 * one target that reports whether it is checked.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A banner tile led by a large illustration, with the title and an optional body beside it. A
 * checked tile (a chosen option) shows a check mark in its corner.
 */
@Composable
fun TileIllustrationBanner(
    modifier: Modifier = Modifier,
    illustration: Int,
    title: String,
    body: String? = null,
    isChecked: Boolean = false,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the ripple stays inside the rounded corners. selected tells
    // accessibility services about the check, since the badge itself is not described.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
            .background(BankingTheme.colors.surface)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { selected = isChecked },
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
        ) {
            // Untinted at the sizeRef48 size and decorative, as the title names the option.
            Icon(
                painter = painterResource(illustration),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef48),
            )
            // weight(1f) gives the texts the width the illustration leaves, so they wrap instead
            // of overflowing.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.textPrimary)
                body?.let { Text(text = it, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary) }
            }
        }
        // Emitted after the row, so it draws on top of it.
        if (isChecked) {
            // Padding comes before clip and background, so the sizeRef8 padding only insets the
            // badge from the corner. The primary circle with the onPrimary check is exactly
            // sizeRef16 across.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = BankingTheme.colors.onPrimary,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(MaterialTheme.spacing.generic.sizeRef8)
                    .clip(CircleShape)
                    .background(BankingTheme.colors.primary)
                    .size(MaterialTheme.spacing.generic.sizeRef16),
            )
        }
    }
}

@Preview
@Composable
internal fun WithCheckmark() = BankingTheme {
    // Checked with no body, to show the badge over a title-only tile.
    TileIllustrationBanner(
        illustration = R.drawable.ic_quick_links_my_plans_insights,
        title = stringResource(R.string.label_quick_links_my_plan_and_insights),
        isChecked = true,
        onClick = {},
    )
}
