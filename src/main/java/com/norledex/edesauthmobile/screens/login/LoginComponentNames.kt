/*
 * Adapters that let the sign-on screen call the shared popup, link, tooltip and card-field widgets
 * under its own parameter names. Each adapter renames or reorders arguments and forwards them,
 * holding no state and adding no logic beyond that mapping.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField as CardNumberField
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip as InfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA as OneCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA as TwoCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA as OneCtaData
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.edesauthmobile.ui.views.components.LinkText as Link

/*
 * The EDES widgets under the parameter names the sign-on screen calls them with; each forwards to
 * the widget itself.
 */

/** A one-button pop-up's content: [errorHeader] above the code line [errorBody] and [errorDescription]. */
internal fun PopUpDataOneCTA(
    errorIcon: Int,
    errorHeader: String,
    errorBody: String,
    errorDescription: String,
    singButtonPopUp: ButtonState,
): OneCtaData = OneCtaData(
    icon = errorIcon,
    title = errorBody,
    message = errorDescription,
    positiveButtonState = singButtonPopUp,
    heading = errorHeader,
)

/**
 * A one-button error dialog. The given callback is handed to the dialog as its dismiss action.
 */
@Composable
internal fun ErrorPopUpDialogOneCTA(singleCtaPopUpData: OneCtaData, onSignPositiveCta: () -> Unit) {
    // There is no separate positive-button callback. Whatever the dialog does on its button or on
    // dismissal, it reaches onSignPositiveCta through onDismiss.
    OneCtaDialog(popUpData = singleCtaPopUpData, onDismiss = onSignPositiveCta)
}

@Composable
internal fun ErrorPopUpDialogTwoCTA(twoCtaPopUpData: PopUpDataTwoCTA, onPositiveCta: () -> Unit, onNegativeCTA: () -> Unit) {
    // The negative callback is passed under the widget's differently cased name, onNegativeCta.
    // Otherwise both callbacks go through unchanged.
    TwoCtaDialog(popUpData = twoCtaPopUpData, onPositiveCta = onPositiveCta, onNegativeCta = onNegativeCTA)
}

@Composable
internal fun LinkText(text: String, textColor: Color, textStyle: TextStyle, onClick: () -> Unit) {
    // Only the parameter names change: textColor becomes color and textStyle becomes style.
    Link(text = text, color = textColor, style = textStyle, onClick = onClick)
}

@Composable
internal fun ContextualInfoToolTip(title: String, message: String, textButtonLabel: String, onClick: () -> Unit) {
    // The button label goes to btnLabel, and the click goes to the tooltip's onConfirm.
    InfoToolTip(title = title, message = message, btnLabel = textButtonLabel, onConfirm = onClick)
}

/**
 * The sign-on card number field: the list icon opens the saved cards when there are any
 * ([showSavedCard]); typed numbers go to [onValueChange].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun CardNumberTextField(
    cardNumber: String,
    labelText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    cardLogo: Painter?,
    showSavedCard: Boolean,
    listIcon: Painter,
    savedCardContentDescription: String,
    savedCardLabelText: String,
    onSavedCardIconClick: () -> Unit,
    onSavedCardClick: () -> Unit,
    onValueChange: (String) -> Unit = {},
) {
    // With showSavedCard false the right icon painter is null, so the field gets no list icon to
    // tap. labelText becomes the hint, savedCardLabelText the accessibility description, and
    // savedCardContentDescription the logo's description.
    CardNumberField(
        modifier = modifier,
        hint = labelText,
        value = cardNumber,
        accessibilityDescription = savedCardLabelText,
        cardLogo = cardLogo,
        cardLogoContentDescription = savedCardContentDescription,
        rightIconPainter = if (showSavedCard) listIcon else null,
        isEnabled = isEnabled,
        onRightIconClicked = onSavedCardIconClick,
        onValueChange = onValueChange,
    )
}
