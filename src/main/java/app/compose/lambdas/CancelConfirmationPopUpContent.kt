/*
 * Renders a fixed-width, scrollable dialog body with a title, a message and a primary/secondary
 * button pair, while the caller owns the dialog's visibility flag. Each button click first sets
 * dialogState to false and then runs the caller's matching callback, so the dialog is told to
 * close before the action runs.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons

@Composable
fun CancelConfirmationPopUpContent(
    title: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    message: String,
    dialogState: MutableState<Boolean>,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    ) {
    // Background comes before padding, so the rounded fill covers the padded margin.
    // verticalScroll comes last, so content taller than the available height scrolls inside that
    // margin instead of overflowing it.
    Column(
        modifier = Modifier
            .width(dialogWidth)
            .background(EdesTheme.colors.background, RoundedCornerShape(EdesTheme.radii.radiusLg))
            .padding(EdesTheme.spacing.paddingXs)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column aligns children to Start and this Text takes only its content width, so
        // TextAlign.Center only affects a title that wraps. A short one-line title still sits at
        // the start edge.
        Text(
            text = title,
            color = EdesTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = EdesTheme.typography.headingL,
        )

        Spacer(Modifier.height(EdesTheme.spacing.paddingXs))

        Text(
            modifier = Modifier.padding(start = EdesTheme.spacing.padding2Xs),
            text = message,
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
        )

        Spacer(Modifier.height(EdesTheme.spacing.paddingXs))

        // Each lambda writes dialogState before calling the callback, so a callback that sets the
        // flag back to true keeps the dialog open. WindowSize.Compact is passed as a constant
        // whatever the real screen size is.
        EdesAuthButtons(
            primaryButtonState = ButtonTextState(text = primaryButtonText),
            onPrimaryClick = {
                dialogState.value = false
                onPrimaryClick()
            },
            secondaryButtonState = ButtonTextState(text = secondaryButtonText),
            onSecondaryClick = {
                dialogState.value = false
                onSecondaryClick()
            },
            windowSize = WindowSize.Compact
        )
    }
}
