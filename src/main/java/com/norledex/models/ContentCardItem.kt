package com.norledex.models

/**
 * A content card as listed on a screen: the card, the deeplink its action opens (null when it has
 * none) and whether the client already acted on it in this session.
 */
data class ContentCardItem(
    val contentCard: ContentCard,
    val deeplink: String?,
    val isDisabled: Boolean = false,
)
