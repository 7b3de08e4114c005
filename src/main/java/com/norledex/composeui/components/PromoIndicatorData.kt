package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * How a promo badge differs from its status colours: an icon drawn before the text and, when not
 * null, its own background and text colours.
 */
data class PromoIndicatorData(
    @DrawableRes val icon: Int? = null,
    val backgroundColor: Color? = null,
    val textColor: Color? = null,
)

/** BadgeIndicator for callers that name the text text and the promo data promoIndicatorData. */
@Composable
fun BadgeIndicator(
    modifier: Modifier = Modifier,
    text: String,
    status: BadgeIndicatorStatus = BadgeIndicatorStatus.NONE,
    promoIndicatorData: PromoIndicatorData? = null,
) {
    BadgeIndicator(
        modifier = modifier,
        status = status,
        badgeIndicatorText = text,
        data = promoIndicatorData,
    )
}
