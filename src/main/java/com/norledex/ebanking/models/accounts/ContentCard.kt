package com.norledex.ebanking.models.accounts

/**
 * A content card shown at the top of the accounts screen: a news card from the marketing
 * campaigns, or the card counting the client's exclusive offers.
 */
sealed class ContentCard {
    abstract val id: String

    /**
     * A news card: its title, text, image and link label. [logDismiss], when set, tells the
     * campaign the card was dismissed; a card without it can't be dismissed.
     */
    data class NewsCard(
        override val id: String,
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val linkText: String?,
        val url: String?,
        val logDismiss: (() -> Unit)?,
    ) : ContentCard()

    /**
     * The card telling how many exclusive offers the client has.
     */
    data class ExclusiveOfferCountCard(
        override val id: String,
        val count: Int,
    ) : ContentCard()
}
