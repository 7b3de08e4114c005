/*
 * Renders the action row of a phone payment alert: a dismiss button and a verify button aligned to
 * the end edge. The shared isAlertShown state gates the verify button. It is enabled only while
 * the flag is true, and a verify tap clears the flag after running the callback. Later taps are
 * then ignored until the caller sets the flag back to true.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary

class PhonePaymentAlertButtons(
    private val onDismissClick: () -> Unit,
    private val onVerifyClick: () -> Unit,
    private val isAlertShown: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {

        Row(
            modifier = Modifier
                .themedModifier()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Dismiss only forwards to onDismissClick and leaves isAlertShown untouched, so
            // closing the alert is up to the caller. Default and pressed elevation are equal, so
            // the button does not lift when pressed.
            Button(
                onClick = onDismissClick,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.themePadding),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = themeDimension,
                    pressedElevation = themeDimension
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = secureSysLightColorSurfaceTextSecondary)

            ) {
                dismissButtonLabel()
            }

            // onVerifyClick runs before the flag is cleared, so the callback still sees
            // isAlertShown as true.
            Button(
                onClick = {
                    onVerifyClick()
                    isAlertShown.value = false
                },
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.themePadding),
                enabled = isAlertShown.value,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = themeDimension,
                    pressedElevation = themeDimension
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = secureSysLightColorSurfaceTextSecondary),
            ) {
                verifyButtonLabel()
            }
        }
    }
}
