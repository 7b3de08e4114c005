/*
 * Draws a small rounded badge of text whose colours come from a status and can be overridden by
 * optional promo data, which may also add a leading icon. The status first picks a text colour and
 * a background colour from BankingTheme. A non-null PromoIndicatorData then replaces either colour
 * only where its own value is non-null, and supplies the icon resource. The background is drawn
 * inside the rounded clip, and the text padding depends on whether an icon comes before it.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.edgeGap
import androidx.lifecycle.itemPadding

import com.norledex.accountstiers.ui.landing.getGenericSpacing5
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun BadgeIndicator(
    modifier: Modifier = Modifier,
    status: BadgeIndicatorStatus = BadgeIndicatorStatus.NONE,
    badgeIndicatorText: String,
    data: PromoIndicatorData? = null
) {
    // NONE falls through to the else branch, which gives secondary text on the plain surface
    // colour.
    val textColor = when (status) {
        BadgeIndicatorStatus.INFORMATIONAL -> BankingTheme.colors.onInfo
        BadgeIndicatorStatus.SUCCESS -> BankingTheme.colors.onSuccess
        BadgeIndicatorStatus.ERROR -> BankingTheme.colors.onError
        BadgeIndicatorStatus.PROMO -> BankingTheme.colors.tertiary
        else -> BankingTheme.colors.textSecondary
    }
    // This is a var so that promo data can replace it below.
    var bgColor = when (status) {
        BadgeIndicatorStatus.INFORMATIONAL -> BankingTheme.colors.illustrationColor.blueShadow
        BadgeIndicatorStatus.SUCCESS -> BankingTheme.colors.success
        BadgeIndicatorStatus.ERROR -> BankingTheme.colors.error
        BadgeIndicatorStatus.PROMO -> BankingTheme.colors.surfaceVariant
        else -> BankingTheme.colors.surface
    }
    // Kept apart from textColor so the status colour is left as it is; only this copy reaches the
    // Text.
    var overridenTextColor = textColor
    var iconId: Int? = null
    // Promo data may override the status colours and adds an optional icon
    data?.let {
        if (it.backgroundColor != null) bgColor = it.backgroundColor
        if (it.textColor != null) overridenTextColor = it.textColor
        // The icon is taken even when it is null, so promo data without an icon shows no image.
        // For example, PROMO with data that sets only backgroundColor uses that background and
        // keeps the tertiary text colour.
        iconId = it.icon
    }
    // The value is copied into a val because iconId is a var changed inside a lambda, so Kotlin
    // cannot smart-cast it for the null checks below.
    val iconResId = iconId

    // Clip is applied before background so the background is painted only inside the rounded
    // corners; swapping them would paint square corners.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef20))
            .background(bgColor)
    ) {

        // The image is added only when a resource id is present; a null contentDescription marks
        // it as decorative for accessibility.
        iconResId?.let {
            Image(
                painter = painterResource(it),
                alignment = Alignment.Center,
                contentDescription = null,
                modifier = Modifier
                    .padding(MaterialTheme.itemPadding(), MaterialTheme.getGenericSpacing5(), MaterialTheme.edgeGap(), MaterialTheme.getGenericSpacing5())
                    .size(MaterialTheme.spacing.generic.sizeRef24),
            )
        }
        // With no icon, the text gets even horizontal and vertical padding. With an icon, it gets
        // a smaller start gap beside the image and top and bottom padding that match the icon's.
        Text(
            modifier = if (iconResId == null) Modifier
                .padding(
                    MaterialTheme.itemPadding(),
                    MaterialTheme.spacing.generic.sizeRef5
                ) else Modifier
                .padding(
                    MaterialTheme.spacing.generic.sizeRef6,
                    MaterialTheme.getGenericSpacing5(),
                    MaterialTheme.itemPadding(),
                    MaterialTheme.getGenericSpacing5()
                ),
            text = badgeIndicatorText,
            color = overridenTextColor,
            style = BankingTheme.typography.body
        )
    }
}

/**
 * The preview shows the four non-default statuses with no promo data, so only status colours
 * appear and no icon.
 */
@Preview(group = "Indicator", name = "BadgeIndicator")
@Composable
fun BadgeIndicatorShowKasePreview() {
    ShowKasePreview(
        content = {
            com.norledex.composeui.components.BadgeIndicator(
                modifier = Modifier.padding(12.dp),
                status = BadgeIndicatorStatus.INFORMATIONAL,
                badgeIndicatorText = "Informational Indicator Text"
            )
            com.norledex.composeui.components.BadgeIndicator(
                modifier = Modifier.padding(12.dp),
                status = BadgeIndicatorStatus.SUCCESS,
                badgeIndicatorText = "Success Indicator Text"
            )
            com.norledex.composeui.components.BadgeIndicator(
                modifier = Modifier.padding(12.dp),
                status = BadgeIndicatorStatus.ERROR,
                badgeIndicatorText = "Error Indicator Text"
            )

            com.norledex.composeui.components.BadgeIndicator(
                modifier = Modifier.padding(12.dp),
                status = BadgeIndicatorStatus.PROMO,
                badgeIndicatorText = "Promo Indicator Text"
            )
        }
    )
}
