/*
 * Draws the cross-border popup's button row: a transparent Cancel button followed by a transparent
 * OK button, both pushed to the trailing edge. Each button's click handler is an object built from
 * the view model, with the OK handler also given the shared Boolean state. Each handler is cached
 * with remember keyed on the view model, so recompositions reuse it. Elevations are read from
 * ThemeDimensionHelper through the current composer, so invoke only works inside a composition.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ThemeDimensionHelper
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.theme.spacing

// Button row of the cross-border popup.
public class BankingThemeContentLambda(
    val viewModel: AddPayeeViewModel,
    val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arrangement.End puts both buttons on the trailing side, and their order in the source
        // places Cancel to the left of OK.
        Row(
            modifier = ThemeDimensionHelper.themedRowModifier(MaterialTheme, currentComposer, 0, Modifier)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End,
        ) {
            // Keying remember on viewModel rebuilds the handler only when a different view model
            // instance arrives, so Button receives the same onClick object across recompositions.
            val voiceCallBack = remember(viewModel) {
                AddPayeeDialogHandler(viewModel, 9)
            }
            androidx.compose.material.Button(
                onClick = voiceCallBack,
                elevation = ButtonDefaults.elevation(
                    Dp(ThemeDimensionHelper.themedElevation(MaterialTheme, currentComposer, 0)),
                    Dp(ThemeDimensionHelper.themedElevation(MaterialTheme, currentComposer, 0)),
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = { Text(text = stringResource(id = android.R.string.cancel)) },
            )
            // The key is viewModel alone, so the cached handler keeps whichever state instance was
            // passed when it was first built for this view model.
            val okCallback = remember(viewModel) {
                CaptionedOfferCardUpdateScope(viewModel, state)
            }
            // Unlike Cancel, OK takes its default elevation from spacing sizeRef0, and only its
            // pressed elevation comes from the theme helper.
            androidx.compose.material.Button(
                onClick = okCallback,
                elevation = ButtonDefaults.elevation(
                    MaterialTheme.spacing.generic.sizeRef0,
                    Dp(ThemeDimensionHelper.themedElevation(MaterialTheme, currentComposer, 0)),
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = { Text(text = stringResource(id = android.R.string.ok)) },
            )
        }
    }
}
