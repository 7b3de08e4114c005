package com.norledex.app.modules.managedebitcard.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.BannerStatusState
import com.norledex.theme.spacing

/**
 * The banner of the login card dialogs: the status (a warning for the unlock dialogs) with its
 * icon, text and actions.
 */
@Composable
fun LoginCardInfoBanner(
    modifier: Modifier = Modifier,
    statusWarningState: BannerStatusState,
) {
    NotificationBannerComponent(modifier = modifier, state = statusWarningState)
}

/**
 * The dialog buttons stacked full width, the primary action on top: used where the labels
 * would not fit side by side (large text).
 */
@Composable
fun DebitExpandedDialogButtons(
    modifier: Modifier = Modifier,
    @StringRes primaryLabelRes: Int,
    @StringRes secondaryLabelRes: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
    ) {
        Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(primaryLabelRes))
        }
        OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(secondaryLabelRes))
        }
    }
}

/**
 * The dialog buttons in one row at the end, the secondary action first and the primary action
 * last, as in a standard alert dialog.
 */
@Composable
fun DebitRegularDialogButtons(
    modifier: Modifier = Modifier,
    @StringRes primaryLabelRes: Int,
    @StringRes secondaryLabelRes: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8, androidx.compose.ui.Alignment.End),
    ) {
        TextButton(onClick = onSecondaryClick) {
            Text(text = stringResource(secondaryLabelRes))
        }
        TextButton(onClick = onPrimaryClick) {
            Text(text = stringResource(primaryLabelRes))
        }
    }
}
