/*
 * Shows one insight as a fixed-height card. The title and description are each picked in French or
 * English, following isFrenchLocale.
 */
package com.norledex.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.models.Insights
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** One insight the client opted in to, as a card of the given [height], in the app's language. */
@Composable
fun ContextualInsightsCard(
    modifier: Modifier = Modifier,
    insight: Insights,
    height: Dp,
) {
    // Read once per composition; the same choice applies to both the title and the description.
    val french = isFrenchLocale()
    // Padding comes after height in the chain, so the side padding sits inside the given height.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = getScreenHorizontalPadding()),
        backgroundColor = BankingTheme.colors.surface,
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12)) {
            (if (french) insight.title?.fr else insight.title?.en)?.let {
                Text(text = it, style = BankingTheme.typography.bodySemiBold)
            }
            (if (french) insight.description?.fr else insight.description?.en)?.let {
                Text(text = it, style = BankingTheme.typography.body)
            }
        }
    }
}
