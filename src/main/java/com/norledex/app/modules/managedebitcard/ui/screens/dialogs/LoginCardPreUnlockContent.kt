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
 * Pre-unlock content shown before the card is unlocked.
 *
 * Displays a title, a warning banner and a body message,
 * plus unlock/cancel action buttons.
 *
 * @param horizontalPadding Horizontal padding from the parent alert dialog layout.
 * @param verticalPadding Vertical padding from the parent alert dialog layout.
 * @param expandedButtons `true` to use the expanded button layout.
 * @param onPrimaryClick Invoked when the primary unlock action is clicked.
 * @param onSecondaryClick Invoked when the secondary cancel action is clicked.
 */
@Composable
internal fun LoginCardPreUnlockContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    expandedButtons: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Padding comes from the parent dialog, so this content lines up with the dialog's insets
    // rather than choosing its own.
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical),
            text = stringResource(R.string.mdc_login_card_dialog_title_unlock),
            style = MaterialTheme.styles.mediumDialogTitle
        )
        // The banner has no padding of its own. The title's bottom padding and the message's top
        // padding supply the gaps on either side of it.
        LoginCardInfoBanner(
            statusWarningState = StatusWarningState(
                description = stringResource(R.string.mdc_login_card_dialog_banner_description)
            )
        )
        // This bottom padding is the only gap between the message and the buttons, since neither
        // button layout gets spacing beyond full width.
        Text(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.padding.defaultBigVertical,
                bottom = MaterialTheme.spacing.padding.bigPaddingLeft
            ),
            text = stringResource(R.string.mdc_login_card_dialog_unsecured_message),
            style = MaterialTheme.styles.dialogBodyText
        )
        // Both branches pass identical labels and callbacks, and the flag only selects the layout.
        // Any label or handler change must be made in both.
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
