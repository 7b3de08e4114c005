/*
 * Builds a scrollable dialog body with a title and a close icon, the message shown as a numbered
 * list of lines, and stacked buttons to resend a code or pick another method. The caller holds
 * visibility in visibilityState. Only the close icon writes it, setting it to false before calling
 * onDismissClick. The resend and other-method buttons go straight to their callbacks and leave
 * closing to the caller. The enabled flag gates only the resend button.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.ui.R

@Composable
fun ResendCodePopUpContent(
    modifier: Modifier,
    message: String,
    title: String,
    iconRes: Int,
    iconDescription: String,
    enabled: Boolean,
    visibilityState: MutableState<Boolean>,
    onResendClick: () -> Unit,
    onUseDifferentMethodClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The caller's modifier is extended rather than replaced, so its entries apply before the
    // width, rounded background, padding and scroll added here.
    Column(
        modifier = modifier
            .width(dialogWidth)
            .background(EdesTheme.colors.background, RoundedCornerShape(EdesTheme.radii.radiusLg))
            .padding(
                horizontal = EdesTheme.spacing.paddingXs,
                vertical = EdesTheme.spacing.padding3Xs
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives the title all the width the icon button doesn't need. This keeps the
        // icon at the row's end and makes a long title wrap instead of pushing the icon out.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                modifier = Modifier.padding(horizontal = EdesTheme.spacing.padding4Xs, vertical = EdesTheme.spacing.padding4Xs).weight(1f),
                text = title,
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.headingL,
            )

            // The shared state is cleared first, then the caller reacts. This is the only place in
            // the dialog that hides it.
            IconButton(onClick = {
                visibilityState.value = false
                onDismissClick()
            }) {
                IconContentLambda(iconRes = iconRes, iconDescription = iconDescription)
            }
        }

        // Each line of the message is shown as a numbered step
        val numbers = message.split("\n")

        Spacer(Modifier.height(EdesTheme.spacing.padding3Xs).then(Modifier.fillMaxWidth()))

        // split always yields at least one entry, so an empty message still shows "1. ", and a
        // trailing newline adds an empty last step. For example, "Open app\nTap code" gives "1.
        // Open app" and "2. Tap code". A small spacer follows every step, including the last.
        numbers.forEachIndexed { index, line ->
            Row(verticalAlignment = Alignment.Top) {
                // The 16.sp rest-line indent leaves the first line flush and shifts any wrapped
                // lines of a step to the right, setting them off from the step number.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = EdesTheme.spacing.padding4Xs),
                    text = "${index + 1}. $line",
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.body.copy(
                        textIndent = TextIndent(
                            firstLine = 0.sp,
                            restLine = 16.sp
                        )
                    ),
                )
            }
            Spacer(Modifier.height(EdesTheme.spacing.padding5Xs))
        }

        Spacer(Modifier.height(EdesTheme.spacing.paddingXs))

        // The resend click doesn't touch visibilityState, so the dialog stays open unless
        // onResendClick closes it.
        PrimaryButton(
            state = ButtonTextState(
                text = stringResource(R.string.edes_btn_text_resend_code),
                isEnabled = enabled
            ),
            onClick = onResendClick
        )

        Spacer(Modifier.height(EdesTheme.spacing.padding2Xs))

        // This button is always enabled, whatever the enabled flag is.
        SecondaryButton(
            state = ButtonTextState(
                text = stringResource(R.string.edes_btn_text_use_a_different_method)
            ),
            onClick = onUseDifferentMethodClick
        )

        // This trailing spacer adds to the vertical padding, leaving a larger gap below the last
        // button than above the title.
        Spacer(Modifier.height(EdesTheme.spacing.padding2Xs))
    }
}
