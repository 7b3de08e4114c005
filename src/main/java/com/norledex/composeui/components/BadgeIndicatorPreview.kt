/*
 * Previews BadgeIndicator in each status (success, informational, error, promo with default and
 * with custom background, and with no status given), each carrying sample text.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.lifecycle.rowPadding

import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

@Composable
fun BadgeIndicatorPreview() {
    // Only the first three badges and the last one get the theme's row padding above and below;
    // the promo badges are unpadded.
    BadgeIndicator(Modifier.padding(vertical = MaterialTheme.rowPadding()), BadgeIndicatorStatus.SUCCESS, "Examplebank Badge Text Success")
    BadgeIndicator(Modifier.padding(vertical = MaterialTheme.rowPadding()), BadgeIndicatorStatus.INFORMATIONAL, "Examplebank Badge Text Informational")
    BadgeIndicator(Modifier.padding(vertical = MaterialTheme.rowPadding()), BadgeIndicatorStatus.ERROR, "Examplebank Badge Text Error")

    // Default backgroundColor and textColor of promo
    BadgeIndicator(status = BadgeIndicatorStatus.PROMO, text = "Examplebank Badge Text Promo", promoIndicatorData = PromoIndicatorData(icon = R.drawable.notification_banner_info))
    // Custom backgroundColor of promo
    BadgeIndicator(status = BadgeIndicatorStatus.PROMO, text = "Examplebank Badge Text Promo", promoIndicatorData = PromoIndicatorData(icon = R.drawable.notification_banner_info, backgroundColor = BankingTheme.colors.onWarning))
    // No status is passed, so this badge shows BadgeIndicator's default status and colours.
    BadgeIndicator(Modifier.padding(vertical = MaterialTheme.rowPadding()), text = "Examplebank Badge Text Default")
}
