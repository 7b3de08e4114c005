/*
 * Renders the body of the device push-notification popup: a title, a description, and a row of two
 * buttons aligned to the end. All text comes from
 * state.marketingPreferencesContent.devicePushNotificationsPopup. The button labels come from
 * PrimaryButtonLabel and SecondaryButtonLabel, which receive the same state. The composable keeps
 * no state of its own and only forwards each click to its callback, so the caller decides what
 * each button does.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.alerts.ui.screens.PrimaryButtonLabel
import com.norledex.app.alerts.ui.screens.SecondaryButtonLabel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Suppress("LongMethod")
@Composable
internal fun PushNotificationPopupContent(
    state: MarketingPreferencesViewModel.MarketingPreferencesState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The padding is uneven: the start and top edges get smallPadding, and the end and bottom
    // edges get mediumPadding. The white background is applied before the padding, so the padded
    // area is white as well.
    Column(

        modifier = Modifier
            .background(Color.White)
            .padding(
                start = MaterialTheme.smallPadding,
                end = MaterialTheme.mediumPadding,
                top = MaterialTheme.smallPadding,
                bottom = MaterialTheme.mediumPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The largePadding below the title separates it from the description. The description uses
        // the same gap to separate itself from the buttons.
        Text(
            state.marketingPreferencesContent.devicePushNotificationsPopup.title,
            modifier = Modifier
                .padding(bottom = MaterialTheme.largePadding),
            style = BankingTheme.typography.heading
        )

        Text(
            state.marketingPreferencesContent.devicePushNotificationsPopup.description,
            modifier = Modifier
                .padding(
                    bottom = MaterialTheme.largePadding
                ),
            style = BankingTheme.typography.body,
        )

        // Arrangement.End pushes both buttons to the trailing edge. In a left-to-right layout the
        // primary button sits to the left of the secondary one.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // The default and pressed elevations are equal, so the button does not lift when
            // pressed. The transparent background makes it look like a text button. The modifier
            // padding sits outside the button's surface and adds space around it.
            Button(
                onClick = { onPrimaryClick() },
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.mediumPadding,
                    vertical = MaterialTheme.spacing.generic.sizeRef10
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.buttonElevation,
                    pressedElevation = MaterialTheme.buttonElevation
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                )
            ) {
                PrimaryButtonLabel(state = state)

            }

            // The visible gap between the buttons is this sizeRef8 plus the mediumPadding on each
            // button's facing side.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))

            // Styled the same as the primary button; only the callback and the label differ.
            Button(
                onClick = { onSecondaryClick() },
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.mediumPadding,
                    vertical = MaterialTheme.spacing.generic.sizeRef10
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = MaterialTheme.buttonElevation,
                    pressedElevation = MaterialTheme.buttonElevation
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                )
            ) {
                // The secondary label is chosen from the same state as the primary one.
                SecondaryButtonLabel(state = state)
            }
        }
    }
}
