/*
 * Fills the shared cancel confirmation popup with the verification-step texts and passes through
 * both callbacks.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.ui.R

/** Asks whether to leave the verification step: [onConfirm] leaves, [onDismiss] stays. */
@Composable
fun CancelOtvcPopup(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The left button carries the positive text and calls onConfirm. The right button carries the
    // negative text and calls onDismiss.
    CancelConfirmationPopUp(
        headlineText = stringResource(R.string.edes_cancel_popup_title),
        bodyText = stringResource(R.string.edes_otvc_cancel_popup_message),
        leftBtnText = stringResource(R.string.edes_cancel_popup_positive_btn_text),
        rightBtnText = stringResource(R.string.edes_cancel_popup_negative_btn_text),
        leftButtonOnClick = onConfirm,
        rightButtonOnClick = onDismiss,
    )
}
