/*
 * Renders one page of an insights carousel. It picks the insight at the page index and builds an
 * accessibility description only when there are several insights. It then passes either the French
 * or the English strings to ContextualInsightsCardComponent, depending on the default locale. A
 * click reports the page index back through onInsightClick.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.TextJoin
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norledex.composeui.R
import com.norledex.models.Insights
import com.google.accompanist.pager.PagerScope

import java.util.Locale

@Composable
fun PagerScope.CarouselPageContent(
    insights: List<Insights>,
    modifier: Modifier,
    onInsightClick: (page: Int) -> Unit,
    page: Int
) {
    // page must lie in 0 until insights.size, otherwise this index access throws.
    val insight = insights[page]
    var contentDescription: String? = null
    // A single insight leaves contentDescription null, so no position is announced; page 0 of 3
    // would join the slide label with the count formatted from 1 and 3.
    if (insights.size > 1) {
        contentDescription = TextJoin.join(
            stringResource(id = R.string.content_cards_slide),
            stringResource(id = R.string.content_cards_item_count_of, page + 1, insights.size)
        )
    }

    // Locale equality is exact, so only fr-CA and plain fr take this branch; fr-FR, for example,
    // takes the English branch.
    if (Locale.getDefault() == Locale.CANADA_FRENCH || Locale.getDefault() == Locale.FRENCH) {
        // A missing title, description or link text reaches the card as null.
        val frTitle = insight.title?.fr
        val frDescription = insight.description?.fr
        val frLinkDescription = insight.linkDescription?.fr
        ContextualInsightsCardComponent(
            modifier = modifier,
            title = frTitle,
            description = frDescription,
            linkDescription = frLinkDescription,
            contentDescription = contentDescription,
            onClick = { onInsightClick(page) },
        )
    } else {
        val title = insight.title?.en
        val description = insight.description?.en
        val linkDescription = insight.linkDescription?.en
        ContextualInsightsCardComponent(
            modifier = modifier,
            title = title,
            description = description,
            linkDescription = linkDescription,
            contentDescription = contentDescription,
            onClick = { onInsightClick(page) },
        )
    }
}
