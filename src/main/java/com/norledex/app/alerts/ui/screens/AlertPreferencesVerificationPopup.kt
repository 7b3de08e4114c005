/*
 * Shows a verification dialog that asks the user to confirm turning off an alert preference with a
 * one-time code. The screen state supplies the topic title, delivery channel, code-send status and
 * disable details. The caller owns dialog visibility through the boolean setters and owns the
 * actual change through onDisablePreferencesToggle. Accept, cancel and dismiss each hide this
 * dialog, and the first two also log analytics events.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.utils.LocalButtonClickHandler

@Composable
fun AlertPreferencesVerificationPopup(
    state: MarketingPreferencesViewModel.MarketingPreferencesState,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    onDisablePreferencesToggle: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String
) {
    val analytics = LocalMarketingPreferencesAnalytics.current
    // Read on every composition, so the accept callback logs the title from the latest
    // recomposition.
    val analyticsTitle = getSubtopicAnalyticsTitle()
    // A missing channel or title becomes an empty string, and casing is normalised, so "Email" is
    // logged as "email".
    val deliveryChannelTitle = state.selectedDeliveryChannelDetails?.title.orEmpty().lowercase()
    val buttonClickHandler = LocalButtonClickHandler.current

    // Tapping outside or pressing back only hides the dialog; unlike cancel, it logs nothing.
    Dialog(onDismissRequest = {
        setValidationDialogDisplayStatus(false)
    }) {
        val dialogState = DialogState(
            headline = stringResource(Res.string.mobilepreferences_verify_disable_prompt_title),
            body = stringResource(
                Res.string.mobilepreferences_verify_disable_prompt_body,
                state.disableDetails?.topicTitle.orEmpty()
            ),
            title = stringResource(Res.string.mobilepreferences_verify_disable_success_subtitle),
            actions = {
                OTPFormStateful(
                    callback = {
                        setConfirmationDialogDisplayStatus(true)
                        setValidationDialogDisplayStatus(false)
                        onDisablePreferencesToggle()
                        analytics.onAcceptMarketingPreferenceVerificationDialog(
                                analyticsTitle,
                                deliveryChannelTitle
                           )
                    },
                    cancelCallback = {
                        analytics.onDismissMarketingPreferenceVerificationDialog(FlowResultPageActions.CANCEL)
                        analytics.onCancelMarketingPreferenceVerificationDialog()
                        setValidationDialogDisplayStatus(false)
                    }
                )
            },
            content = { bodyState ->
                AlertPreferencesOTPVerification(
                    otpSendState = state.otpSendState,
                    disableDetails = state.disableDetails,
                    bodyState = bodyState
                )
            }
        )
        MultiStateDialogWrapper(data = dialogState)
    }
}

@Composable
@Preview
internal fun AlertPreferencesVerificationPopupPreview() {
    // No-op callbacks and a fixed topic title let the dialog render without a view model.
    AlertPreferencesVerificationPopup(
        state = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
        setAlertChangesBannerDisplayStatus = {},
        setValidationDialogDisplayStatus = {},
        setConfirmationDialogDisplayStatus = {},
        onDisablePreferencesToggle = {},
        getSubtopicAnalyticsTitle = { "Mock Topic" }
    )
}
