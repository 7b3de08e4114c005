package com.norledex.models

/**
 * A marketing content card received from Braze, reduced to what the screens draw. [type] is the
 * card's layout ("captioned-image", "short-news", ...), [locationNative] the offer owner of a
 * captioned card, [activityName] the campaign activity the card belongs to. [logDismiss], when
 * set, tells Braze the card was dismissed; a card without it can't be dismissed.
 */
sealed class ContentCard {
    abstract val id: String
    abstract val type: String
    abstract val locationNative: CaptionedOfferType?
    abstract val activityName: String?
    abstract val logDismiss: (() -> Unit)?

    data class CaptionedCard(
        override val id: String,
        override val type: String,
        override val locationNative: CaptionedOfferType?,
        override val activityName: String?,
        override val logDismiss: (() -> Unit)?,
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        val endDate: String?,
        val linkText: String?,
        val legal: String?,
        val legalLink: String?,
    ) : ContentCard()

    data class NewsCard(
        override val id: String,
        override val type: String,
        override val locationNative: CaptionedOfferType?,
        override val activityName: String?,
        override val logDismiss: (() -> Unit)?,
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        val linkText: String?,
    ) : ContentCard()
}
