/*
 * Renders a horizontally scrolling row of content cards and reports views, taps and dismissals to
 * the logger read from LocalBrazeContentCardLogger. The card id serves as both the lazy-list key
 * and the view effect's key, so a view is logged once each time a card enters composition, not on
 * every recomposition. Taps and dismissals are logged first and then handed to the caller's
 * lambda.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.models.ContentCard
import com.norledex.models.ContentCardItem
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The content cards of a screen, side by side in a row that scrolls. Each card shown is reported
 * to the screen's content card logger; a tap goes to [contentCardClicked] with the card's deeplink
 * (empty when it has none) and the close button (on cards that can be dismissed) to
 * [onCardDismissClick] with the card's id.
 */
@Composable
fun ContentCardsCarousel(
    modifier: Modifier = Modifier,
    cards: List<ContentCardItem>,
    contentCardClicked: (card: String) -> Unit,
    onCardDismissClick: (card: String) -> Unit,
) {
    val logger = LocalBrazeContentCardLogger.current
    LazyRow(modifier = modifier.fillMaxWidth()) {
        // Keying by card id keeps each item's state and effect tied to its card when the list
        // changes; LazyRow requires unique keys, so two cards sharing an id are not allowed.
        items(cards, key = { it.contentCard.id }) { item ->
            val card = item.contentCard
            // Runs when the item enters composition and again only if the id changes; a card
            // scrolled out of the row is disposed, so scrolling back logs a new view.
            LaunchedEffect(card.id) { logger.onLogBrazeContentCard(card.id, false) }
            Card(
                modifier = Modifier
                    .width(MaterialTheme.spacing.generic.sizeRef248)
                    .padding(MaterialTheme.spacing.generic.sizeRef8)
                    .clickable(enabled = !item.isDisabled) {
                        // The click is logged before the caller runs, and only for enabled cards,
                        // since clickable is switched off otherwise; a null deeplink arrives as an
                        // empty string, so callers treat empty as no destination.
                        logger.onLogBrazeContentCard(card.id, true)
                        contentCardClicked(item.deeplink.orEmpty())
                    },
                backgroundColor = BankingTheme.colors.surface,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Column(modifier = Modifier.weight(1f).padding(MaterialTheme.spacing.generic.sizeRef12)) {
                        card.cardTitle()?.let { Text(text = it, style = BankingTheme.typography.bodySemiBold) }
                        card.cardDescription()?.let { Text(text = it, style = BankingTheme.typography.body) }
                    }
                    // Only the presence of logDismiss is checked; its value is not read here.
                    if (card.logDismiss != null) {
                        IconButton(onClick = {
                            logger.logBrazeCustomDismissEvent(card.id)
                            onCardDismissClick(card.id)
                        }) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = stringResource(R.string.home_content_card_dismiss),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only captioned and news cards yield a title; any other kind gives null and its Text is skipped,
 * as with cardDescription below.
 */
private fun ContentCard.cardTitle(): String? = when (this) {
    is ContentCard.CaptionedCard -> title
    is ContentCard.NewsCard -> title
    else -> null
}

private fun ContentCard.cardDescription(): String? = when (this) {
    is ContentCard.CaptionedCard -> description
    is ContentCard.NewsCard -> description
    else -> null
}
