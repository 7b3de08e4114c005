/*
 * Lays out the text of an insight card as a top-aligned column: an optional title, description and
 * link row, each emitted only when its value is present. Theme gap helpers set the spacing. The
 * caller's textColor colors the title and description, while the link always uses the theme's
 * primary color. The link row pairs its text with a chevron sized from the current font scale.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.rowPadding
import androidx.lifecycle.neighbourGap
import androidx.lifecycle.headerGap

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Composable
fun ContextualInsightsCardComponentContent(modifier: Modifier, title: String?, textColor: Color, description: String?, linkDescription: String?) {
    // The neighbourGap padding is chained onto the caller's modifier, so it applies inside any
    // padding or size the caller already set.
    Column(
        modifier = modifier.padding(MaterialTheme.neighbourGap()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A title that is null or empty is skipped entirely, with no empty Text left in the
        // column.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = textColor,
                style = BankingTheme.typography.captionSemiBold
            )
        }

        // Unlike title and link, only null is filtered here, so an empty description still emits a
        // Text plus its headerGap top padding.
        if (description != null) {
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.headerGap()),
                text = description,
                color = textColor,
                style = BankingTheme.typography.bodySmall
            )
        }

        // The whole row, chevron included, is omitted when the link text is null or empty.
        if (!linkDescription.isNullOrEmpty()) {
            // Modifier.scale only changes drawing, so at a fontScale of 1.3 the chevron draws 30%
            // larger while the row still measures it at its unscaled size.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.headerGap()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This text ignores textColor and always uses BankingTheme.colors.primary,
                // whatever color the caller passes.
                Text(
                    text = linkDescription,
                    color = BankingTheme.colors.primary,
                    style = BankingTheme.typography.captionSemiBold
                )
                // Chevron scales with the user's font size
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .scale(LocalDensity.current.fontScale)
                        .padding(start = MaterialTheme.rowPadding())
                )
            }
        }
    }
}
