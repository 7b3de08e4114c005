/*
 * Builds every named feature style once, in the Styles constructor. Each one copies a base
 * TextStyle and sets its colour from the BankingColors passed in; a few also set a weight. Because
 * the values are fixed at construction, a palette change only shows in a new Styles. BankingTheme
 * makes that new Styles from its brand colours each time it composes. With no argument, Styles
 * takes its colours from a default BankingColors().
 */
package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

/**
 * Named text styles of the feature screens (bill payments, transfers, profile...), built on the
 * base styles of Type.kt and coloured from the brand palette. BankingTheme provides one built from
 * its palette; MaterialTheme.styles reads it.
 */
@Immutable
class Styles(colors: BankingColors = BankingColors()) {
    // General text
    val bodyText: TextStyle = body.copy(color = colors.textPrimary)
    /**
     * Same base as bodyText, but coloured with the brand primary instead of textPrimary.
     */
    val bodyTextBrandColor: TextStyle = body.copy(color = colors.primary)
    /**
     * Subhead base in the secondary text colour, paired with labelValueText, which shows the
     * value.
     */
    val labelText: TextStyle = subhead.copy(color = colors.textSecondary)
    val labelValueText: TextStyle = body.copy(color = colors.textPrimary)
    val sampleText: TextStyle = caption.copy(color = colors.textSecondary)
    val subHeader: TextStyle = headline2.copy(color = colors.textSecondary)
    /**
     * This is a SpanStyle, not a TextStyle, so it is applied to a range inside an AnnotatedString.
     * It sets only a 10 sp size and a raised baseline, so the span keeps the surrounding text's
     * colour.
     */
    val superscript: SpanStyle = SpanStyle(fontSize = 10.sp, baselineShift = BaselineShift.Superscript)

    // Messages and errors
    val heroMessage: TextStyle = title2.copy(color = colors.textPrimary)
    // A payment of a confirmation list: its number in the list and its title
    val confirmationPaymentCountText: TextStyle = caption.copy(color = colors.textSecondary)
    /**
     * Body base made semi-bold. Only this style and heroMessageHeavyText set a weight here.
     */
    val confirmationPaymentTitleText: TextStyle = body.copy(color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
    /**
     * heroMessage in semi-bold.
     */
    val heroMessageHeavyText: TextStyle = title2.copy(color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
    /**
     * The error styles put their text in onError.
     */
    val errorHeader: TextStyle = headline.copy(color = colors.onError)
    val inlineError: TextStyle = caption.copy(color = colors.onError)
    /**
     * Built exactly like inlineError, so the two styles are equal.
     */
    val inlineErrorMessage: TextStyle = caption.copy(color = colors.onError)

    // Dialogs and buttons
    val mediumDialogTitle: TextStyle = title3.copy(color = colors.textPrimary)
    val dialogBodyText: TextStyle = callout.copy(color = colors.textSecondary)
    /**
     * Secondary brand colour on the medium-weight body base.
     */
    val buttonTextSecondary: TextStyle = bodyMedium.copy(color = colors.secondary)

    // Cards
    val cardTitle: TextStyle = headline.copy(color = colors.textPrimary)
    /**
     * Semi-bold subhead, for a card's header; cardText below is the regular subhead.
     */
    val cardTextHeader: TextStyle = subheadSemiBold.copy(color = colors.textPrimary)
    val cardText: TextStyle = subhead.copy(color = colors.textPrimary)
    val cardTextNormal: TextStyle = body.copy(color = colors.textPrimary)
    val cardTextSmall: TextStyle = caption.copy(color = colors.textSecondary)
    val accountValueText: TextStyle = headline.copy(color = colors.textPrimary)
    /**
     * The only style built on title1.
     */
    val amountText: TextStyle = title1.copy(color = colors.textPrimary)
    val totalAmountTitle: TextStyle = subheadSemiBold.copy(color = colors.textPrimary)

    // Form fields
    val fieldHeaderText: TextStyle = subheadMedium.copy(color = colors.textSecondary)
    /**
     * Paired with fieldHeaderText: the header is in secondary text colour, the value in primary
     * text colour.
     */
    val fieldTextValue: TextStyle = body.copy(color = colors.textPrimary)

    // FAQ
    val faqCategoryHeader: TextStyle = headline2.copy(color = colors.textSecondary)
    /**
     * faqCategoryHeader and faqGroupTitle use the same two bases as subHeader and cardTitle.
     */
    val faqGroupTitle: TextStyle = headline.copy(color = colors.textPrimary)

    // Bill payments
    val billPaymentHeader: TextStyle = title2.copy(color = colors.textPrimary)
    /**
     * The two header-button styles differ only in colour, primary versus secondary.
     */
    val billPaymentHeaderButtonCibc: TextStyle = bodyMedium.copy(color = colors.primary)
    val billPaymentHeaderButtonSimplii: TextStyle = bodyMedium.copy(color = colors.secondary)
    /**
     * Medium subhead in the brand primary colour.
     */
    val billPaymentFilterTextCibc: TextStyle = subheadMedium.copy(color = colors.primary)
    val billPaymentDetailsRefHeader: TextStyle = subheadMedium.copy(color = colors.textSecondary)
    val billPaymentPayeeSheetListHeaderTitle: TextStyle = headline2.copy(color = colors.textSecondary)
    val billPaymentPayeeSheetListItemTitle: TextStyle = body.copy(color = colors.textPrimary)
    val managePayeeHeader: TextStyle = headline.copy(color = colors.textPrimary)
    val editPayeeSubHeader: TextStyle = subheadMedium.copy(color = colors.textSecondary)
    val addPayeeText: TextStyle = bodyMedium.copy(color = colors.primary)
    val emptyPayeeHeaderText: TextStyle = title3.copy(color = colors.textPrimary)
    /**
     * Built like dialogBodyText: callout in the secondary text colour.
     */
    val emptyPayeMessageText: TextStyle = callout.copy(color = colors.textSecondary)
    val newPaymentTitleText: TextStyle = headline.copy(color = colors.textPrimary)
    /**
     * Equal to confirmationPaymentCountText.
     */
    val newPaymentCountText: TextStyle = caption.copy(color = colors.textSecondary)
    val cancelPaymentTitle: TextStyle = title3.copy(color = colors.textPrimary)
}
