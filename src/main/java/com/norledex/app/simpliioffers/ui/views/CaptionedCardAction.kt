package com.norledex.app.simpliioffers.ui.views

import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.models.ContentCard

import java.util.Locale

/**
 * Invoked when the user taps a captioned Braze content card.
 *
 * A non-Braze action is passed to [onAction]; otherwise, if the card's link text carries the
 * arrow icon, [onArrowLink] is called. In both cases the card is logged as clicked via [logger].
 */
class CaptionedCardAction(
    private val action: String?,
    private val onAction: (String) -> Unit,
    private val card: ContentCard.CaptionedCard,
    private val onArrowLink: (Boolean) -> Unit,
    private val logger: BrazeContentCardLogger
) : () -> Unit {

    /**
     * The click is logged after either branch, so every tap is recorded no matter which callback
     * runs.
     */
    override fun invoke() {
        when {
            // The prefix check ignores case under Locale.ROOT, so "BrazeActions..." also takes the
            // link-text path and never reaches onAction.
            action == null || action.lowercase(Locale.ROOT).startsWith("brazeactions") -> {
                card.linkText?.let { text ->
                    if (text.contains(CaptionedOfferCardIcon.ARROW.identifier)) {
                        onArrowLink(true)
                    }
                }
            }
            else -> action.let(onAction)
        }
        logger.onLogBrazeContentCard(card.id, true)
    }
}
