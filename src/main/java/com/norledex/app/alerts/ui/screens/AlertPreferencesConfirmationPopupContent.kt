/*
 * Builds the body of a confirmation popup for alert preferences from one MarketingPreferencesState
 * and two callbacks captured at construction. Calling invoke() draws a title, a description with
 * the chosen delivery channel and subtopic filled in, and one right-aligned button. Pressing the
 * button first calls onContinueClick with an empty string and then onConfirmClick.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

// Content of the alert preferences confirmation dialog.
class AlertPreferencesConfirmationPopupContent(
    private val marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    private val onConfirmClick: () -> Unit,
    private val onContinueClick: (String) -> Unit,
) {

    /**
     * As an operator, an instance is called like a function, e.g.
     * AlertPreferencesConfirmationPopupContent(state, a, b)(), inside composition.
     */
    @Composable
    operator fun invoke() {
        // Background comes before padding, so the padded margin is white too; start and top get 24
        // while end and bottom get 16.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef24,
                    top = MaterialTheme.spacing.generic.sizeRef24,
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
                text = marketingPreferencesState.marketingPreferencesContent.confirmationPopup.title,
                style = BankingTheme.typography.heading
            )
            // The escaped "\$" matches a literal dollar sign rather than starting a Kotlin
            // template. A null channel or subtopic title becomes an empty string, which removes
            // the placeholder. For example, "Get $subtopic by $deliveryChannel" with titles
            // "Email" and "Offers" becomes "Get offers by Email".
            Text(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef8),
                text = marketingPreferencesState.confirmationPopupDescription
                    .replace("\$deliveryChannel", marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty())
                    .replace(
                        "\$subtopic",
                        marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.title.orEmpty()
                            .lowercase()
                    ),
                style = BankingTheme.typography.body
            )
            // Full width with End arrangement pins the button to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Zero elevation and a transparent background make the button look like text only.
                Button(
                    onClick = {
                        onContinueClick("")
                        onConfirmClick()
                    },
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef16,
                        vertical = MaterialTheme.spacing.generic.sizeRef10
                    ),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = MaterialTheme.spacing.generic.sizeRef0,
                        pressedElevation = MaterialTheme.spacing.generic.sizeRef0
                    ),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
                ) {
                    // The whole state is passed, so the label is derived there.
                    ConfirmationButtonContent(
                        marketingPreferencesState
                    )
                }
            }
        }
    }
}
