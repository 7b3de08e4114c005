/*
 * Draws a full-width grey divider, inset on both sides, between form sections.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.spacing

/** The thin grey rule between the sections of the payee and payment forms. */
@Composable
fun BillPaymentDividerComponent() {
    // fillMaxWidth comes before padding, so the line spans the width less sizeRef14 at each end
    // instead of touching the edges.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
        color = secureSysLightColorMidGrey
    )
}
