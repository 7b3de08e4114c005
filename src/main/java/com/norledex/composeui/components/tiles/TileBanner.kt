/*
 * Draws a rounded, full-width banner row for a tile: an optional leading icon, a weighted column
 * of texts and an optional trailing icon. TileBanner and TileBannerWithLink both hand their layout
 * to TileBannerFrame and differ only in what takes the tap. The first passes a clickable modifier
 * for the whole row; the second passes an empty Modifier and makes only its link text clickable.
 * BannerTexts supplies the title and optional body that both put in the text column, and isCompact
 * picks the icon size and padding inside the frame. The previews at the end render sample
 * combinations of icons, backgrounds and sizes.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A tappable banner tile: leading icon, title (and body) and trailing icon in one rounded row on
 * [backgroundColor]. isCompact draws the smaller icon size and padding of a tile among others; a
 * wide banner on its own is not compact.
 */
@JvmName("TileBanner_T042LqI")
@Composable
fun TileBanner(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    backgroundColor: Color,
    bannerData: BannerData,
    onClick: () -> Unit,
) {
    // The clickable goes in as clickModifier rather than onto modifier, so the frame can place it
    // after the clip and background and before the padding. The ripple then stays inside the
    // rounded corners, and the padded area is part of the touch target.
    TileBannerFrame(modifier, isCompact, backgroundColor, bannerData, Modifier.clickable(role = Role.Button, onClick = onClick)) {
        BannerTexts(bannerData)
    }
}

/**
 * A TileBanner whose body ends with a link (bannerData.linkText); the link, not the whole tile,
 * takes the tap.
 */
@JvmName("TileBannerWithLink_T042LqI")
@Composable
fun TileBannerWithLink(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    backgroundColor: Color,
    bannerData: BannerData,
    onClick: () -> Unit,
) {
    // An empty Modifier leaves the row itself not clickable. When linkText is null nothing in this
    // banner takes a tap, and onClick never runs.
    TileBannerFrame(modifier, isCompact, backgroundColor, bannerData, Modifier) {
        BannerTexts(bannerData)
        // The link sits under the body in the same text column, and its spoken description falls
        // back to the link text when linkContentDescription is null.
        bannerData.linkText?.let { link ->
            Text(
                text = link,
                style = BankingTheme.typography.bodySemiBoldLink,
                color = BankingTheme.colors.primary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.generic.sizeRef4)
                    .clickable(role = Role.Button, onClick = onClick)
                    .semantics { contentDescription = bannerData.linkContentDescription ?: link },
            )
        }
    }
}

/**
 * Shared layout of both banners, with children in the order leading icon, texts, trailing icon.
 * padding serves both as the inner padding and as the gap between children, so a missing icon also
 * removes its gap.
 */
@Composable
private fun TileBannerFrame(
    modifier: Modifier,
    isCompact: Boolean,
    backgroundColor: Color,
    bannerData: BannerData,
    clickModifier: Modifier,
    texts: @Composable () -> Unit,
) {
    // Compact tiles take the sizeRef24 token for icons and wide ones sizeRef32; the same value
    // sizes the leading icon and caps the trailing icon's width.
    val iconSize: Dp = if (isCompact) MaterialTheme.spacing.generic.sizeRef24 else MaterialTheme.spacing.generic.sizeRef32
    val padding: Dp = if (isCompact) MaterialTheme.spacing.generic.sizeRef12 else MaterialTheme.spacing.generic.sizeRef16
    // Modifier order matters here. fillMaxWidth comes after the caller's modifier so the banner
    // spans its slot, and clip comes before background so the colour takes the rounded shape.
    // Padding comes last so it insets the content without shrinking the coloured or clickable
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
            .background(backgroundColor)
            .then(clickModifier)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(padding),
    ) {
        // Untinted so the drawable keeps its own colours, and decorative (null description)
        // because the title next to it carries the meaning.
        bannerData.leadingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(iconSize),
            )
        }
        // weight(1f) gives the texts all the width the icons leave over, so a long title wraps
        // rather than pushing the trailing icon out of the row.
        Column(modifier = Modifier.weight(1f)) { texts() }
        // Unlike the leading icon, this one is tinted with textPrimary and can be read out through
        // trailingIconContentDescription. It is also only capped in width at iconSize rather than
        // forced to a fixed square size.
        bannerData.trailingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = bannerData.trailingIconContentDescription,
                tint = BankingTheme.colors.textPrimary,
                modifier = Modifier.widthIn(max = iconSize),
            )
        }
    }
}

/**
 * Emits into the caller's Column: the title always, then the body only when it is non-null.
 */
@Composable
private fun BannerTexts(bannerData: BannerData) {
    // The title is read from its own text unless titleContentDescription is set, in which case
    // that description replaces it for screen readers.
    Text(
        text = bannerData.title,
        style = BankingTheme.typography.bodySemiBold,
        color = BankingTheme.colors.textPrimary,
        modifier = bannerData.titleContentDescription?.let { d -> Modifier.semantics { contentDescription = d } } ?: Modifier,
    )
    bannerData.body?.let {
        Text(text = it, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary)
    }
}

// Samples of the component catalogue.

@Preview
@Composable
internal fun TopLead() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_quick_link_move_money, title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun Leads() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_quick_links_my_plans_insights, trailingIcon = R.drawable.ic_tile_chevron,
            title = stringResource(R.string.label_quick_links_my_plan_and_insights)))
}

@Preview
@Composable
internal fun ActionSlot() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(trailingIcon = R.drawable.ic_tile_chevron, title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun ActionSlotPrimaryChevronLarge() = BankingTheme {
    // Non-compact, so the large chevron drawable is capped at the sizeRef32 width and the padding
    // is sizeRef16.
    TileBanner(isCompact = false, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(trailingIcon = R.drawable.ic_tile_chevron_large, title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun ActionSlotSecondarySlot() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_quick_link_move_money, trailingIcon = R.drawable.ic_tile_chevron,
            title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun BannerSurface() = BankingTheme {
    TileBanner(isCompact = false, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun RowLikeInsights() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_quick_links_my_plans_insights, trailingIcon = R.drawable.ic_tile_chevron,
            title = stringResource(R.string.label_quick_links_my_plan_and_insights)))
}

@Preview
@Composable
internal fun BannerSurfaceVariantSurfaceField() = BankingTheme {
    TileBanner(isCompact = false, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun GhostSingleTitle() = BankingTheme {
    // The title string is formatted with the argument 5 through stringResource.
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_ghost_account,
            title = stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, 5)))
}

@Preview
@Composable
internal fun BasicDefaultSurface() = BankingTheme {
    TileBanner(isCompact = true, backgroundColor = BankingTheme.colors.surface, onClick = {},
        bannerData = BannerData(trailingIcon = R.drawable.ic_tile_chevron, title = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun GhostTitlePlusBody() = BankingTheme {
    // With TileBannerWithLink, only the link text under the title responds to onClick.
    TileBannerWithLink(isCompact = true, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_ghost_account,
            title = stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, 5),
            linkText = stringResource(R.string.label_quick_link_move_money)))
}

@Preview
@Composable
internal fun GhostTitleBodyWideAdaptive() = BankingTheme {
    // Wide variant of the previous sample, with the larger icon size and padding and a larger
    // illustration drawable.
    TileBannerWithLink(isCompact = false, backgroundColor = BankingTheme.colors.surfaceVariant, onClick = {},
        bannerData = BannerData(leadingIcon = R.drawable.ic_ghost_account_large,
            title = stringResource(R.string.account_card_notification_banner_lost_stolen_card_message, 5),
            linkText = stringResource(R.string.label_quick_link_move_money)))
}
