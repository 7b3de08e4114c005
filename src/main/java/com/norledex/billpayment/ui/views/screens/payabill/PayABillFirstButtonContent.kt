/*
 * Draws a full-width row holding one button with a transparent background, placed at the end edge
 * and labelled with the add-new-bill title. A click goes straight to the caller's onClick.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.R

@Composable
fun PayABillFirstButtonContent(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .themeDimension { paddingDefaultV }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {

        // Both elevation arguments read the same themed btnElevation value, so the resting and
        // pressed elevations are equal and pressing adds no lift.
        Button(
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                themeDimension { btnElevation },
                themeDimension { btnElevation }),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )

        ) {
            // The label text is looked up from a string resource, so it follows the device locale.
            TextView(resourceId = R.string.PB_AddNewBill_Title)
        }

    }
}
