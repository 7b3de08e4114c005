/*
 * Shows every insight as a fixed-width card in one horizontally scrolling lazy row. For each card
 * it picks the French or English strings. When there is more than one insight, it also builds a
 * position text that becomes the card's spoken description.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.models.Insights
import com.norledex.theme.spacing

/**
 * The contextual insights cards, side by side in a row that scrolls, each in the app's language.
 * A tap sends the insight's action to [onInsightsActionClicked]. With several insights each card
 * reads out its place ("slide 2 of 3").
 */
@Composable
fun ContextualInsightsCardsContent(
    insights: List<Insights>,
    onInsightsActionClicked: (String) -> Unit,
) {
    // Read once here and used for every card in the row.
    val french = isFrenchLocale()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
    ) {
        itemsIndexed(insights) { index, insight ->
            val position = if (insights.size > 1) {
                // Two resources joined by a space; for the second of three insights, the count
                // string gets 2 and 3.
                stringResource(R.string.content_cards_slide) + " " +
                    stringResource(R.string.content_cards_item_count_of, index + 1, insights.size)
            } else {
                // A single card keeps its own texts for screen readers.
                null
            }
            // A missing translation passes null to the card, and a null action reaches the
            // callback as an empty string.
            ContextualInsightsCardComponent(
                modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef248),
                title = if (french) insight.title?.fr else insight.title?.en,
                description = if (french) insight.description?.fr else insight.description?.en,
                linkDescription = if (french) insight.linkDescription?.fr else insight.linkDescription?.en,
                contentDescription = position,
                onClick = { onInsightsActionClicked(insight.action.orEmpty()) },
            )
        }
    }
}
