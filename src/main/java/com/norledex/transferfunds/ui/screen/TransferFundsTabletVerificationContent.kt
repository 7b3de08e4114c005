/*
 * Renders the tablet layout of a verification prompt. It has a full-width title bar, an HTML
 * message and a row of equal-width No and Yes buttons. The class holds the message and the two
 * click callbacks, and invoke() is the composable entry point that draws them. A remembered flag
 * starts true and is cleared on the first Yes tap. From then on the Yes button is handed active =
 * false, while the No button is left unchanged. The title bar colours switch on isCibc().
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norledex.composeui.components.brazeCards.isCibc
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.CoolBlack
import com.norledex.theme.SecureSysLightColorSurfaceDefault
import com.norledex.theme.SecureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.transferfunds.R

/**
 * Takes the HTML body ready to render. htmlContentDescription may be null and is handed unchanged
 * to HtmlText. The two callbacks are only invoked from the button actions below.
 */
class TransferFundsTabletVerificationContent(
    private val htmlText: String,
    private val htmlContentDescription: String?,
    private val onNoClick: () -> Unit,
    private val onYesClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered so the flag survives recompositions of this Column. Nothing here sets it
            // back to true, so after a Yes tap it stays false until this content leaves
            // composition and is recreated.
            val active = remember { mutableStateOf(true) }
            // Both this background and the title colour below follow isCibc(). Change them
            // together, or the title may lose contrast against the bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isCibc()) SecureSysLightColorSurfaceDefault else CoolBlack),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.subtitle_verification),
                    color = if (isCibc()) SecureSysLightColorSurfaceTextSecondary else Color.White,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef24,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = MaterialTheme.spacingDefault()))
            }
            // The message row is inset by the generic sizeRef50 horizontal spacing and the
            // sizeRef10 vertical spacing.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef50,
                        vertical = MaterialTheme.spacing.generic.sizeRef10),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                com.norledex.composeui.components.HtmlText(
                    htmlText = htmlText,
                    contentDescription = htmlContentDescription
                )
            }
            // Padding modifiers stack. The sizeRef8 horizontal inset is applied with zero vertical
            // padding, and a second call adds a bottom-only inset of spacingSmall().
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef8,
                        vertical = 0.dp
                    )
                    .padding(bottom = MaterialTheme.spacingSmall())
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons use weight(1f). After the fixed sizeRef10 spacer takes its width,
                // they split the rest of the row evenly.
                ButtonSecondary(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.label_no),
                    action = { onNoClick() })
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                // The action clears the flag before calling onYesClick. The recomposition that
                // follows then passes active = false to this button, whatever the callback does.
                ButtonPrimary(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.label_yes),
                    active = active.value,
                    action = {
                        active.value = false
                        onYesClick()
                    })
            }
        }
    }
}
