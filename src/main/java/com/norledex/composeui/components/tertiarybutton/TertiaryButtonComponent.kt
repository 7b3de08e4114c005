/*
 * Draws an account card's action row with up to two outlined buttons: one for the card's primary
 * option and one that opens its tertiary options, each shown only when options holds the matching
 * data. Both buttons share one corner shape chosen from the brand flag, plus the same border, fill
 * and text colours. The two helpers below map a primary option to a string resource, one for the
 * visible label and one for analytics.
 */
package com.norledex.composeui.components.tertiarybutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ThemeDimensionHelper

import com.norledex.composeui.R
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import accountcard.PrimaryOptionContent
import accountcard.TertiaryOptionsContent

/**
 * Every input is optional: with options null the row stays empty, and a null callback makes that
 * button's click do nothing. The caller's modifier is applied to each button and also passed to
 * both content composables, so whatever it adds lands on every one of them.
 */
@Composable
internal fun TertiaryButtonComponent(
    modifier: Modifier = Modifier,
    options: AccountCardOptions? = null,
    onPrimaryClick: ((Pair<String, AccountCardPrimaryOption>) -> Unit)? = null,
    onTertiaryClick: ((List<Pair<String, AccountCardTertiaryOptions>>) -> Unit)? = null,
    enabled: Boolean = false,
    highlights: List<CVpageHighlightResponse> = emptyList(),
) {
    // The brand flag comes from a composition local, so a different provider higher in the tree
    // switches both buttons between the sizeRef100 and sizeRef4 corner radius.
    val isSimplii = LocalSimpliiBrandChecker.current.isSimplii
    val headerButtonShape = if (isSimplii) {
        RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef100)
    } else {
        RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
    }

    // Theme values are read once and shared by both buttons so that their border, fill and text
    // match.
    val outlineColor: Color = BankingTheme.colors.outline
    val surfaceColor: Color = BankingTheme.colors.surfaceVariant
    val textDefault = BankingTheme.typography.body
    val textColor: Color = BankingTheme.colors.onSurface

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // primaryOption is the whole label and option pair: it goes back to onPrimaryClick
        // unchanged, while only its second element drives the content. The end padding spaces this
        // button from the tertiary one when both show.
        options?.primaryOption?.let { id ->
            OutlinedButton(
                modifier = modifier
                    .padding(end = ThemeDimensionHelper.buttonEndSpacing(MaterialTheme))
                    .defaultMinSize(
                        minWidth = ThemeDimensionHelper.buttonHorizontalSize(MaterialTheme),
                        minHeight = MaterialTheme.spacing.generic.sizeRef44
                    ),
                border = BorderStroke(
                    MaterialTheme.spacing.generic.sizeRef1,
                    outlineColor
                ),
                shape = headerButtonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = surfaceColor,
                ),
                onClick = { onPrimaryClick?.invoke(id) },
                contentPadding = PaddingValues(horizontal = ThemeDimensionHelper.buttonHorizontalSize(MaterialTheme))
            ) {
                PrimaryOptionContent(
                    id.second,
                    modifier,
                    textColor,
                    textDefault
                )
            }
        }

        // The button is hidden when options is null, when tertiaryOptions is null and when the
        // list is empty.
        if (!options?.tertiaryOptions.isNullOrEmpty()) {
            // The click reads options.tertiaryOptions again at click time and passes the whole
            // list, so a null list or a null callback does nothing.
            OutlinedButton(
                modifier = modifier
                    .defaultMinSize(
                        minWidth = ThemeDimensionHelper.buttonHorizontalSize(MaterialTheme),
                        minHeight = MaterialTheme.spacing.generic.sizeRef44
                    ),
                border = BorderStroke(
                    MaterialTheme.spacing.generic.sizeRef1,
                    outlineColor
                ),
                shape = headerButtonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = surfaceColor,
                ),
                onClick = { options?.tertiaryOptions?.let { onTertiaryClick?.invoke(it) } },
                contentPadding = PaddingValues(MaterialTheme.spacing.generic.sizeRef10)
            ) {
                // enabled and highlights reach only the content, while the button's own enabled
                // parameter keeps its default.
                TertiaryOptionsContent(
                    enabled, highlights, modifier
                )
            }
        }
    }
}

/**
 * PayBill, PayCard and PayCardNoTransferTo share one pay-card label, and LinkAccount takes a
 * home-screen string instead of a tertiary one. The when has no else branch, so a new
 * AccountCardPrimaryOption constant will not compile until it gets a case here.
 */
internal fun getAccountTertiaryButtonText(accountCardTertiaryButton: AccountCardPrimaryOption): Int {
    return when (accountCardTertiaryButton) {
        AccountCardPrimaryOption.AddMoney -> R.string.account_card_tertiary_button_text_add_money
        AccountCardPrimaryOption.SendMoney -> R.string.account_card_tertiary_button_text_send_money
        AccountCardPrimaryOption.PayBill,
        AccountCardPrimaryOption.PayCard,
        AccountCardPrimaryOption.PayCardNoTransferTo -> R.string.account_card_tertiary_button_text_pay_card
        AccountCardPrimaryOption.LinkAccount -> R.string.home_account_primary_link_account
    }
}

/**
 * This is the analytics counterpart of the label mapping and needs to stay in step with it.
 */
internal fun getAccountTertiaryButtonTextAnalytics(accountCardTertiaryButton: AccountCardPrimaryOption): Int {
    // The options are grouped exactly as in the label mapping, but LinkAccount gets a tertiary
    // analytics string although its label comes from the home-screen key.
    return when (accountCardTertiaryButton) {
        AccountCardPrimaryOption.AddMoney -> R.string.account_card_tertiary_button_text_add_money_analytics
        AccountCardPrimaryOption.SendMoney -> R.string.account_card_tertiary_button_text_send_money_analytics
        AccountCardPrimaryOption.PayBill,
        AccountCardPrimaryOption.PayCard,
        AccountCardPrimaryOption.PayCardNoTransferTo -> R.string.account_card_tertiary_button_text_pay_card_analytics
        AccountCardPrimaryOption.LinkAccount -> R.string.account_card_tertiary_button_text_link_account_analytics
    }
}
