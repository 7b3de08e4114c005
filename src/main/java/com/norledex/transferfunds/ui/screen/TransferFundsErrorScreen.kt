package com.norledex.transferfunds.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.spacing
import com.norledex.transferfunds.R

/**
 * The page shown instead of the form when the accounts allow no transfer (a single account able
 * to send): [message] (HTML, from the API error table) says why. The close icon leaves through
 * [onClose], the retry button fetches the accounts again through [onRetry], and the back button as
 * well as the system back go through [onBack].
 */
@Composable
fun TransferFundsErrorScreen(
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    message: String,
) {
    BackHandler { onBack() }
    val spacing = MaterialTheme.spacing
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.full_screen_error_close),
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
        // An empty message (no text in the error table) falls back to the generic one.
        if (message.isEmpty()) {
            Text(
                text = stringResource(R.string.framework_generic_error),
                textAlign = TextAlign.Center,
            )
        } else {
            HtmlText(text = message)
        }
        Spacer(modifier = Modifier.height(spacing.generic.sizeRef24))
        ButtonPrimary(text = stringResource(R.string.try_again), onClick = onRetry)
        Spacer(modifier = Modifier.height(spacing.generic.sizeRef8))
        ButtonSecondary(text = stringResource(R.string.label_cancel), onClick = onBack)
    }
}
