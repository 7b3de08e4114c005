/*
 * Maps each CardType to its logo painter and to its accessibility text. Both functions use
 * exhaustive whens, so a new CardType must be added to each before the code compiles.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.model.CardType
import com.norledex.ui.R

/** The brand logo of [cardType], none for an unknown card. */
@Composable
fun cardLogo(cardType: CardType): Painter? = when (cardType) {
    // Each known card type maps to its own drawable.
    CardType.VISA -> painterResource(R.drawable.ic_card_logo_visa)
    CardType.MASTERCARD -> painterResource(R.drawable.ic_card_logo_mastercard)
    CardType.AMEX -> painterResource(R.drawable.ic_card_logo_amex)
    CardType.DEBIT -> painterResource(R.drawable.ic_card_logo_debit)
    // Returning null lets CardNumberTextField drop its leading icon for an unrecognised number.
    CardType.UNKNOWN -> null
}

/** What the logo of [cardType] says to accessibility services. */
@Composable
fun cardLogoAccessibilityText(cardType: CardType): String = stringResource(
    when (cardType) {
        // Each card type has its own accessibility string.
        CardType.VISA -> R.string.edes_accessibility_card_visa
        CardType.MASTERCARD -> R.string.edes_accessibility_card_mastercard
        CardType.AMEX -> R.string.edes_accessibility_card_amex
        CardType.DEBIT -> R.string.edes_accessibility_card_debit
        // An unknown card still gets a description, even though no logo is drawn.
        CardType.UNKNOWN -> R.string.edes_accessibility_card_unknown
    }
)
