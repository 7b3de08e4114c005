package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.app.simpliioffers.SimpliiOffersAnalyticsTracking
import com.norledex.app.simpliioffers.utils.SimpliiOfferUtils
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.models.ContentCard
import com.norledex.theme.spacing

/** The content type of an offer row of the lazy list: none (all rows share one type). */
object SimpliiOffersItems1 : (Any?) -> Any? {
    override fun invoke(offer: Any?): Any? = null
}

/** The content type of the row at an index: [contentType] of the offer at that index. */
class SimpliiOffersItems3(
    private val contentType: (Any?) -> Any?,
    private val offers: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(offers[index])
}

/**
 * The offer row at an index of the Simplii offers list. Only captioned cards are drawn; each one
 * drawn is reported as viewed ([logCardToBraze]). A tap sends the offer's deeplink
 * ([contentCardClicked]), shows the loader ([manipulateLoader]) and is logged; a dismissal is
 * logged and removes the card ([dismissCard]); a legal link is tracked and opened
 * ([legalLinkClicked]).
 */
class SimpliiOffersItems4(
    private val offers: List<SimpliiOfferDetails>,
    private val logCardToBraze: (Any?) -> Any?,
    private val contentCardClicked: (Any?) -> Any?,
    private val manipulateLoader: (Any?) -> Any?,
    private val logger: BrazeContentCardLogger,
    private val dismissCard: (Any?) -> Any?,
    private val tracking: SimpliiOffersAnalyticsTracking,
    private val legalLinkClicked: (Any?) -> Any?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val offer = offers[index]
        val card = offer.contentCard
        if (card is ContentCard.CaptionedCard) {
            logCardToBraze(card.id)
            CaptionedOfferCard(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.standard.contentPadding),
                imageUrl = card.imageUrl,
                title = card.title,
                subtitle = card.endDate,
                description = card.description,
                state = SimpliiOfferUtils.getCorrectCaptionOfferType(card.linkText),
                onClick = {
                    contentCardClicked(offer.deeplink)
                    manipulateLoader(true)
                    logger.onLogBrazeContentCard(card.id, true)
                },
                onDismiss = {
                    logger.logBrazeCustomDismissEvent(card.id)
                    dismissCard(card.id)
                },
                showDismiss = card.logDismiss != null,
                highlighted = !offer.deeplink.isNullOrEmpty(),
                disabled = offer.isDisabled,
                legalText = card.legal,
                legalUrl = card.legalLink,
                onLegalLinkClick = { link ->
                    tracking.trackLegalLinkInteraction()
                    legalLinkClicked(link)
                },
            )
        }
    }
}
