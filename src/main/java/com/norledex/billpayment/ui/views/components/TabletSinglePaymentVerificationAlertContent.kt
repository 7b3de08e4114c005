/*
 * Lays out a single-payment verification panel: a titled header band, a caller-supplied HTML body,
 * and a No/Yes button row. Yes disables itself on its first tap through remembered state. No stays
 * enabled, so it can be tapped any number of times. The header colours switch together on
 * isCibc().
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.billpayment.R
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.theme.CoolBlack
import com.norledex.theme.SecureSysLightColorSurfaceDefault
import com.norledex.theme.spacing

@Composable
fun TabletSinglePaymentVerificationAlertContent(
    htmlText: String,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit,
) {
    // The white outer background sits behind the body and button rows, whatever header colour is
    // chosen.
    Column(modifier = Modifier.background(Color.White)) {
        // Drives the enabled state of the "Yes" button
        val isYesEnabled = remember { mutableStateOf(true) }
        // If isCibc() is true, the header uses SecureSysLightColorSurfaceDefault with black title
        // text; otherwise it uses CoolBlack with white text. Background and text colour must
        // change as a pair to keep the title readable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isCibc()) SecureSysLightColorSurfaceDefault else CoolBlack),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.subtitle_verification),
                color = if (isCibc()) Color.Black else Color.White,
                fontWeight = FontWeight.Normal,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
            )
        }
        Row(
            modifier = Modifier.padding(
                vertical = MaterialTheme.spacing.generic.sizeRef20,
                horizontal = MaterialTheme.spacing.generic.sizeRef20,
            ),
        ) {
            // The markup in htmlText is rendered as given, so the caller controls the body wording
            // and formatting.
            HtmlText(text = htmlText)
        }
        // The padding comes before fillMaxWidth, so the row fills the width left after the
        // horizontal and bottom padding. SpaceBetween pushes No to the start and Yes to the end.
        Row(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef24)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // No has no enabled flag, so every tap calls onNoClick.
            CustomSecondaryButton(
                text = stringResource(R.string.label_no),
                fraction = MaterialTheme.spacing.fractions.floatRef0_5,
                onClick = { onNoClick() },
            )
            Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
            // Yes sets its state to disabled before calling onYesClick, so a second tap cannot
            // call it again. Nothing here re-enables it, so it stays disabled until this content
            // leaves composition and the remembered state is recreated.
            CustomPrimaryButton(
                enabled = isYesEnabled.value,
                text = stringResource(R.string.label_yes),
                fraction = MaterialTheme.spacing.fractions.floatRef1,
                onClick = {
                    isYesEnabled.value = false
                    onYesClick()
                },
            )
        }
    }
}
