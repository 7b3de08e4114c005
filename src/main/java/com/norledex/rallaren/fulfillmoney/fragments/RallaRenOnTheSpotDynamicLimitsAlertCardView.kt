/*
 * Draws the limits alert as a title, a disclaimer and a text button. The button's click goes to
 * the caller's lambda, and the card keeps no state of its own.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.rallaren.R

/** The alert on the details page that the amount may be over the e-Transfer limits, with a way to review them. */
@Composable
fun RallaRenOnTheSpotDynamicLimitsAlertCardView(onReviewTransferLimitsAlertButtonClick: () -> Unit) {
    // Full width with 16 dp of padding on every side, and the three items stacked top to bottom.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.rallaren_dynamic_limits_title), style = MaterialTheme.typography.subtitle1)
        Text(text = stringResource(R.string.rallaren_dynamic_limits_disclaimer), style = MaterialTheme.typography.body2)
        // The card does nothing with the click itself; the caller decides what reviewing the
        // limits opens.
        TextButton(onClick = onReviewTransferLimitsAlertButtonClick) {
            Text(text = stringResource(R.string.rallaren_fulfill_money_review_limits))
        }
    }
}
