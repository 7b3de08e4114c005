package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo

/**
 * The "need more info" link under the cancel bill payments history tabs, placed by [modifier];
 * a tap runs [onClick].
 */
@Composable
fun NeedMoreButton(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier) {
        BillPaymentNeedMoreInfo(onClick)
    }
}
