package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.dividerDarkGray
import com.norledex.theme.spacing

/** The short upright line between two text buttons of a list header (Add | Delete). */
@Composable
fun BillPaymentVerticalDividerComponent() {
    Divider(
        modifier = Modifier
            .height(MaterialTheme.spacing.generic.sizeRef16)
            .width(MaterialTheme.spacing.generic.sizeRef2),
        color = dividerDarkGray,
    )
}
