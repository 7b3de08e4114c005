/*
 * Lays out the offer as one vertical column: a headline, a subtitle and a caption at the top, then
 * a weighted spacer that pushes the primary and skip buttons to the bottom. Clicks are passed only
 * to the two callbacks, so the caller decides where each one navigates.
 */
package com.norledex.app.modules.activatecard.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.sectionGap
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.itemPadding
import androidx.lifecycle.blockTopPadding
import com.norledex.accountstiers.ui.landing.getFractionFloat
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.faq.ui.components.CustomPrimaryButton
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun PayProView(
    modifier: Modifier = Modifier,
    withBottomPadding: Boolean = false,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The caller's modifier is reused for the column and for every child below, so anything the
    // caller chains onto it is applied to each child as well. The bottom padding goes only on the
    // column's copy.
    val bottomPadding = if (withBottomPadding) modifier.padding(bottom = MaterialTheme.blockTopPadding()) else modifier

    Column(
        modifier = bottomPadding,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.digital_wallet_offer_headline),
            modifier = modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef10,
                vertical = MaterialTheme.sectionGap()
            ),
            style = BankingTheme.typography.headingLarge,
            color = BankingTheme.colors.onSurfaceVariant,
        )

        Text(
            text = stringResource(R.string.digital_wallet_offer_subtitle_text),
            modifier = modifier.padding(horizontal = MaterialTheme.itemPadding()),
            style = BankingTheme.typography.heading,
            color = BankingTheme.colors.onSurfaceVariant,
        )

        Spacer(
            modifier = modifier.height(
                MaterialTheme.spacing.generic.sizeRef30,
            )
        )

        Text(
            text = stringResource(R.string.digital_wallet_offer_saving_card_text),
            style = BankingTheme.typography.caption,
            modifier = modifier.padding(horizontal = MaterialTheme.itemPadding())
        )

        // The weight takes the height left after the fixed items, which places the two buttons at
        // the bottom of the column.
        Spacer(modifier = modifier.weight(1f))

        // Unlike the skip button, the primary button gets no modifier, so it has no side or bottom
        // padding. Both buttons take their width fraction from the theme.
        CustomPrimaryButton(
            text = stringResource(R.string.digital_wallet_offer_primary_button_text),
            onClick = onPrimaryClick,
            widthFraction = MaterialTheme.getFractionFloat()
        )

        CustomSecondaryButton(
            modifier = modifier.padding(
                start = MaterialTheme.itemPadding(),
                end = MaterialTheme.itemPadding(),
                bottom = MaterialTheme.mediumPadding()
            ),
            text = stringResource(R.string.digital_wallet_offer_skip_button_text),
            onClick = onSecondaryClick,
            widthFraction = MaterialTheme.getFractionFloat()
        )
    }
}

/**
 * Uses the defaults, so the preview has no bottom padding and both buttons do nothing when
 * clicked.
 */
@Composable
@Preview(device = "id:pixel_4_xl", showBackground = true)
fun PreviewPayProView() {
    PayProView()
}
