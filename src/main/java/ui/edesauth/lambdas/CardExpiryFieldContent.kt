/*
 * Renders a single card expiry date field on the theme background, keeping the entered text in
 * local Compose state so the field works as a controlled input.
 */
package ui.edesauth.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateField
import com.norledex.ui.UiResources

/**
 * Shows the card expiry date field with a fixed sample date.
 */
object CardExpiryFieldContent {
    @Composable
    fun Content() {
            // Remembered state survives recomposition but starts again from the sample value
            // "0425" whenever this content leaves and re-enters the composition.
            var expiryDate by remember { mutableStateOf("0425") }

            Column(
                modifier = Modifier
                    .background(EdesTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows only what expiryDate holds; each edit is written back through
                // onEvent, which triggers recomposition with the new text.
                CardExpiryDateField(
                    value = expiryDate,
                    hint = stringResource(UiResources.string.card_details_card_expiry),
                    isEnabled = true,
                    onEvent = { newValue ->
                        expiryDate = newValue
                    }
                )
            }
        }
    }
