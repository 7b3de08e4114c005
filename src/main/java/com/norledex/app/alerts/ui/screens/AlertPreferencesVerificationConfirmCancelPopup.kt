/*
 * Draws a white popup with a heading from the state's verification popup content and a
 * right-aligned row of two transparent buttons, confirm then cancel. The popup keeps no state of
 * its own. Each button hands its outcome back through the caller's callbacks. Only the confirm
 * button records an analytics click, and it does so before the callbacks run.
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ThemeDimensionHelper

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.app.alerts.analytics.MarketingPreferencesAnalyticsTracking
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.utils.ButtonClickHandler
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The caller owns visibility. This popup only signals through onConfirm, onDismiss and onCancel,
 * and both buttons pass false to their dismiss or cancel callback.
 */
@Composable
internal fun AlertPreferencesVerificationPopup(
    state: MarketingPreferencesViewModel.MarketingPreferencesState,
    clickHandler: ButtonClickHandler,
    analyticsTracking: MarketingPreferencesAnalyticsTracking,
    trackingLabel: String,
    pageName: String,
    onConfirm: () -> Unit,
    onDismiss: (Boolean) -> Unit,
    onCancel: (Boolean) -> Unit
) {
    // The padding is uneven on purpose: small padding at the start and top, medium padding at the
    // end and bottom, which leaves more room under the buttons and on their trailing side.
    Column(
        Modifier
            .background(Color.White)
            .padding(
                start = ThemeDimensionHelper.getPaddingSmall(MaterialTheme),
                top = ThemeDimensionHelper.getPaddingSmall(MaterialTheme),
                end = ThemeDimensionHelper.getPaddingMedium(MaterialTheme),
                bottom = ThemeDimensionHelper.getPaddingMedium(MaterialTheme)
            ),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ){
        // The heading text is read straight from the state on each recomposition, so it changes
        // whenever the state's popup content changes.
        Text(
            state.marketingPreferencesContent.verificationPopup.title,
            modifier = Modifier.padding(bottom = MiraTorLandingUtils.getBottomPadding(MaterialTheme)),
            style = BankingTheme.typography.heading
        )
        // Arrangement.End pushes both buttons to the trailing edge of the full-width row, and they
        // keep their declared order there.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // The default and pressed elevation are the same value, so the button does not lift
            // when pressed. On click, the event is tracked first, then onConfirm runs, then
            // onDismiss(false), so the confirm action runs before the popup is told to close.
            Button(
                elevation = ButtonDefaults.elevation(
                    defaultElevation = ThemeDimensionHelper.getButtonElevation(MaterialTheme),
                    pressedElevation = ThemeDimensionHelper.getButtonElevation(MaterialTheme)
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                modifier = Modifier.padding(
                    horizontal = ThemeDimensionHelper.getPaddingMedium(MaterialTheme),
                    vertical = MaterialTheme.spacing.generic.sizeRef10
                ),
                onClick = {
                    analyticsTracking.trackButtonClickEvent(
                        AnalyticsButtonAction.SINGLE_DELETE_CONFIRMATION,
                        trackingLabel,
                        pageName
                    )
                    onConfirm()
                    onDismiss(false)
                }) {
                // The confirm button's content comes from TurnOffButtonContent, which gets
                // the whole state.
                TurnOffButtonContent(state)
            }
            // This spacer is the only gap between the two buttons, apart from each button's own
            // horizontal padding.
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            // The cancel button has the same styling as confirm but sends no analytics event. It
            // only calls onCancel(false).
            Button(
                elevation = ButtonDefaults.elevation(
                    defaultElevation = ThemeDimensionHelper.getButtonElevation(MaterialTheme),
                    pressedElevation = ThemeDimensionHelper.getButtonElevation(MaterialTheme)
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                modifier = Modifier
                    .padding(
                        horizontal = ThemeDimensionHelper.getPaddingMedium(MaterialTheme),
                        vertical = MaterialTheme.spacing.generic.sizeRef10
                    ),
                onClick = { onCancel(false) }
            ) {
                // The cancel label is built from the whole state, the same way the confirm
                // button's label is.
                CancelButtonContent(
                    state = state
                )
            }
        }
    }
}
