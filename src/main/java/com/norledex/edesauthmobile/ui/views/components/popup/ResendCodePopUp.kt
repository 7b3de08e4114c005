/*
 * Shows the resend-code dialog with the heading from title, the message from desc, and the icon
 * from res, which is skipped when res is zero or negative. The primary button resends and the
 * secondary one offers another delivery method. Back key and outside taps call onClose, which is
 * separate from both buttons.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.ui.R

/**
 * "Didn't receive a code?": [title] and [desc] with the close icon [res]; resend ([onResendClick],
 * enabled by [isResendOnClickAvailable]) or choose another method ([onBackClick]); [onClose] closes.
 */
@Composable
fun ResendCodePopUp(
    title: String,
    desc: String,
    res: Int,
    isResendOnClickAvailable: Boolean,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit,
    onClose: () -> Unit,
) {
    Dialog(onDismissRequest = onClose) {
        PopUpBody(
            modifier = Modifier,
            icon = res,
            iconAccessibilityText = null,
            heading = title,
            title = "",
            message = desc,
        ) {
            // Both button labels are fixed string resources, unlike the heading and message, which
            // the caller supplies; only the resend button's state takes the availability flag.
            PrimaryButton(
                state = ButtonTextState(stringResource(R.string.edes_btn_text_resend_code), isEnabled = isResendOnClickAvailable),
                onClick = onResendClick,
            )
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            SecondaryButton(
                state = ButtonTextState(stringResource(R.string.edes_btn_text_use_a_different_method)),
                onClick = onBackClick,
            )
        }
    }
}
