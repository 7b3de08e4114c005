package com.norledex.edesauthmobile.screens.electronicacessagreement

import androidx.compose.runtime.Composable
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons as Buttons
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA as OneCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA as OneCtaData

/*
 * The EDES widgets under the parameter names the electronic access agreement screen calls them
 * with; each forwards to the widget itself.
 */

@Composable
internal fun EdesAuthButtons(
    primaryBtnState: ButtonState,
    primaryOnClick: () -> Unit,
    secondBtnState: ButtonState,
    secondOnClick: () -> Unit,
) {
    Buttons(
        primaryButtonState = primaryBtnState,
        onPrimaryClick = primaryOnClick,
        secondaryButtonState = secondBtnState,
        onSecondaryClick = secondOnClick,
    )
}

/** [title] is the code line, [errorMessage] the message, [header] heads the pop-up. */
internal fun PopUpDataOneCTA(
    icon: Int,
    title: String,
    errorMessage: String,
    ctaData: ButtonState,
    header: String,
    iconAccessibilityText: String?,
): OneCtaData = OneCtaData(
    icon = icon,
    title = title,
    message = errorMessage,
    positiveButtonState = ctaData,
    heading = header,
    iconAccessibilityText = iconAccessibilityText,
)

@Composable
internal fun ErrorPopUpDialogOneCTA(viewModelErrorPopUpData: OneCtaData, onError: () -> Unit) {
    OneCtaDialog(popUpData = viewModelErrorPopUpData, onDismiss = onError)
}

/**
 * The client confirmed leaving the registration at the agreement: a flow started from mobile
 * banking goes back there, otherwise the host goes back.
 */
internal fun ConfirmationErrorPopupCloseAction(
    isMobileBankingLogin: AuthenticationType,
    eventUILocal: (EdesAuthEvent) -> Unit,
    onAnalytics: (EdesAuthAnalytics) -> Unit,
) {
    onAnalytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_YES)
    if (isMobileBankingLogin.isMobileBankingLogin) {
        onAnalytics(EdesAuthAnalytics.MobileBankAuth.CANCEL)
        onAnalytics(EdesAuthAnalytics.ElectronicAccessAgreement.EAA_SCREEN_EAA_CANCEL)
        eventUILocal(EdesAuthEvent.UserGoBackToMobileBankingLoginEvent)
    } else {
        eventUILocal(EdesAuthEvent.GoBack)
    }
}
