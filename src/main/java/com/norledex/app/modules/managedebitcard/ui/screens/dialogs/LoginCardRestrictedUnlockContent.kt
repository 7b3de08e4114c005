package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norledex.app.modules.managedebitcard.ui.components.DebitExpandedDialogButtons
import com.norledex.app.modules.managedebitcard.ui.components.DebitRegularDialogButtons
import com.norledex.app.modules.managedebitcard.ui.components.LoginCardInfoBanner
import com.norledex.models.StatusWarningState
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Restricted unlock content.
 *
 * Displays a title, a body message and a warning banner,
 * plus unlock/cancel action buttons.
 *
 * @param horizontalPadding Horizontal padding from the parent alert dialog layout.
 * @param verticalPadding Vertical padding from the parent alert dialog layout.
 * @param expandedButtons `true` to use the expanded button layout.
 * @param onPrimaryClick Invoked when the primary unlock button is clicked.
 * @param onSecondaryClick Invoked when the secondary cancel button is clicked.
 */
@Composable
internal fun LoginCardRestrictedUnlockContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    expandedButtons: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Unlike the pre-unlock content, the message here comes before the banner, so the vertical
    // spacing is attached to different elements.
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
            text = stringResource(R.string.mdc_login_card_dialog_title_unable_to_auth),
            style = MaterialTheme.styles.mediumDialogTitle
        )
        // This bottom padding separates the message from the banner below, which has no top
        // padding of its own.
        Text(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
            text = stringResource(R.string.mdc_login_card_dialog_message_unable_to_auth),
            style = MaterialTheme.styles.dialogBodyText
        )
        // The banner's bottom padding is the only gap before the buttons. Without it the buttons
        // sit directly against the banner.
        LoginCardInfoBanner(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef40),
            statusWarningState = StatusWarningState(
                description = stringResource(R.string.mdc_login_card_dialog_message_unable_to_auth_restricted_hint)
            ),
        )
        // Both branches pass identical labels and callbacks, and the flag only picks the layout.
        // Keep both in step when changing either.
        if (expandedButtons) {
            DebitExpandedDialogButtons(
                modifier = Modifier.fillMaxWidth(),
                primaryLabelRes = R.string.mdc_login_card_dialog_button_unlock,
                secondaryLabelRes = R.string.cancel,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        } else {
            DebitRegularDialogButtons(
                modifier = Modifier.fillMaxWidth(),
                primaryLabelRes = R.string.mdc_login_card_dialog_button_unlock,
                secondaryLabelRes = R.string.cancel,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}
