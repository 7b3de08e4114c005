/*
 * Draws the profile screen's benefits card for an account tier, as one of two layouts. MyBenefits
 * reads the tier and hands off to NoTier for the untiered case or HasTier for the rest. tierIcon
 * and tierTitle map each tier to a drawable and a string. Both layouts draw the same rounded grey
 * outline, clip to that shape, and make the whole card one click target that calls the caller's
 * onClick.
 */
package com.norledex.profile.ui.profilescreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.norledex.profile.R
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcLightGrey
import com.norledex.theme.spacing
import androidx.lifecycle.borderWidth
import androidx.lifecycle.itemPadding
import androidx.lifecycle.smallGap

@Composable
fun MyBenefits(
    modifier: Modifier,
    tierType: AccountTierType,
    onClick: () -> Unit,
) {
    // Only NO_TIER goes to NoTier; TIER1, TIER2 and TIER3 go to HasTier, so HasTier never receives
    // NO_TIER from this call.
    if (tierType == AccountTierType.NO_TIER) {
        NoTier(modifier, onClick)
    } else {
        HasTier(modifier, tierType, onClick)
    }
}

// Icon shown for the given account tier.
@Composable
private fun tierIcon(type: AccountTierType): Int {
    // This when is an expression over the enum with no else branch, so it compiles only while
    // every AccountTierType value has a branch. A new tier value must be given a drawable here
    // before the build succeeds.
    return when(type){
        AccountTierType.NO_TIER -> R.drawable.ic_no_tier
        AccountTierType.TIER1 -> R.drawable.ic_tier_1
        AccountTierType.TIER2 -> R.drawable.ic_tier_2
        AccountTierType.TIER3 -> R.drawable.ic_tier_3
    }
}

// Title shown for the given account tier; empty when there is no tier.
@Composable
private fun tierTitle(type: AccountTierType): String {
    // This is @Composable because stringResource reads resources through the composition. Like
    // tierIcon, it needs a branch for every tier value.
    return when(type){
        AccountTierType.NO_TIER -> ""
        AccountTierType.TIER1 -> stringResource(R.string.account_tier1)
        AccountTierType.TIER2 -> stringResource(R.string.account_tier2)
        AccountTierType.TIER3 -> stringResource(R.string.account_tier3)
    }
}

@Composable
fun HasTier(
    modifier: Modifier,
    type: AccountTierType,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the border is drawn first, then clip trims the content to the
    // rounded shape, then clickable is applied. Because clickable comes after clip, its press
    // ripple stays inside the rounded corners, and it covers the header and the description below
    // it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .border(
                BorderStroke(
                    borderWidth(MaterialTheme),
                    cibcSecureRefColorCibcLightGrey
                ),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
            .clickable {
                onClick()
            }
    ) {
        // The Box lets the chevron be placed over the full-width Row at CenterEnd. Unlike NoTier,
        // the Row reserves no end padding for that chevron.
        Box(modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef15), contentAlignment = Alignment.TopStart) {
            Row(
                modifier =
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription leaves the tier image out of accessibility
                // announcements, so the title text carries the tier's meaning.
                Image(
                    painter = painterResource(tierIcon(type)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            MaterialTheme.spacing.generic.sizeRef44
                        )
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(start = itemPadding(MaterialTheme))
                ) {
                    // tierTitle would return an empty string only for NO_TIER, which MyBenefits
                    // sends to NoTier, so this title has text on that path.
                    Text(
                        text = tierTitle(type),
                        modifier = Modifier.wrapContentWidth(),
                        color = BankingTheme.colors.primary,
                        style = BankingTheme.typography.heading
                    )
                    Text(
                        text = stringResource(R.string.profile_tier_sub_description),
                        modifier = Modifier.wrapContentWidth(),
                        color = BankingTheme.colors.textSecondary,
                        style = BankingTheme.typography.bodySmall
                    )
                }

            }
            // Modifier.align comes from the Box scope, so the chevron is centred vertically within
            // the padded header area, not within the whole card.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_chevron),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = BankingTheme.colors.primary
            )
        }

        // This description sits outside the header Box and its sizeRef15 padding. It sets its own
        // sizeRef15 start padding so its text lines up with the header content.
        Text(
            text = stringResource(R.string.profile_tier_description),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef15,
                    end = smallGap(MaterialTheme),
                    bottom = itemPadding(MaterialTheme)
                ),
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.bodySmall,

        )

    }

}

@Composable
fun NoTier(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Reserving an end inset equal to the 44-size icon slot keeps the label clear of the chevron,
    // which is drawn over the same area at CenterEnd.
    val endPadding = MaterialTheme.spacing.generic.sizeRef44
    // Unlike HasTier, this card fills the width itself instead of relying on the caller's
    // modifier. It also takes its stroke width from spacing.border.borderStroke.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(
                    MaterialTheme.spacing.border.borderStroke,
                    cibcSecureRefColorCibcLightGrey
                ),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart) {
        // Icon and label are centered vertically here, while HasTier aligns its header to the top.
        // Like HasTier, the content is inset sizeRef15 inside the border.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.generic.sizeRef15)
                .padding(end = endPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Button role on this image and on the chevron is only a semantics label for
            // accessibility services; the click action belongs to the clickable on the enclosing
            // Box.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_tier),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        MaterialTheme.spacing.generic.sizeRef44
                    )
                    .semantics {role = Role.Button}
            )

            // A fixed sizeRef12 spacer separates the icon from the label here, whereas HasTier
            // gets that gap from an itemPadding start padding on its text column.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef12))
            Text(
                text = stringResource(R.string.profile_view_smart_account_tier),
                modifier = Modifier.wrapContentWidth(),
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.bodySmall
            )
        }


        // The chevron is aligned to the Box's CenterEnd, inside the end space the Row keeps free
        // with endPadding, so it stays vertically centred beside the label.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_chevron),
            contentDescription = null,
            modifier = Modifier
                .semantics {role = Role.Button}
                .align(Alignment.CenterEnd), tint = BankingTheme.colors.primary)

    }

}
