/*
 * Shows a full-page error with an icon, a title, a message and an optional error-code line, inside
 * the shared container whose navigation icon calls onBack. The title and message come from
 * fullScreenErrorData when it supplies them. Otherwise the message comes from the host's lookup
 * for errorCode and the title from a default string. The screen holds no state and recomposes only
 * from its parameters.
 */
package com.norledex.edesauthmobile.screens.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.ui.R

/**
 * A full-page error: its own texts ([fullScreenErrorData]) or the host's message for [errorCode],
 * with the code; the navigation icon ([navigationIconType]) leaves through [onBack].
 */
@Composable
fun EdesErrorScreen(
    modifier: Modifier = Modifier,
    errorCode: String,
    fullScreenErrorData: FullScreenErrorData?,
    navigationIconType: NavigationIconType,
    onBack: () -> Unit,
) {
    // The host lookup runs only when the message is missing. That covers both a null
    // fullScreenErrorData and one whose message is null, so data with only a title still gets the
    // looked-up message.
    val message = fullScreenErrorData?.message ?: LocalGetErrorMessage.current(errorCode)
    EdesAuthContainer(modifier = modifier, navigationIconType = navigationIconType, onNavigationClicked = onBack) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(EdesTheme.spacing.paddingXl))
            // The content description is null, so accessibility services skip the icon and read
            // only the texts below it.
            Image(painter = painterResource(R.drawable.ic_cibc_error_alert), contentDescription = null)
            Spacer(Modifier.height(EdesTheme.spacing.paddingSm))
            // As with the message, a missing title falls back independently to the default string
            // resource.
            Text(
                text = fullScreenErrorData?.title ?: stringResource(R.string.edes_error_screen_title),
                style = EdesTheme.typography.heading,
                color = EdesTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            Text(text = message, style = EdesTheme.typography.body, color = EdesTheme.colors.textPrimary, textAlign = TextAlign.Center)
            // An empty errorCode hides the code line entirely. The message above still shows, with
            // whatever the lookup returned for the empty code.
            if (errorCode.isNotEmpty()) {
                Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
                // The resource is a format string, and errorCode is substituted into it with
                // String.format.
                Text(
                    text = stringResource(R.string.edes_error_code_text).format(errorCode),
                    style = EdesTheme.typography.bodyS,
                    color = EdesTheme.colors.textSecondary,
                )
            }
        }
    }
}
