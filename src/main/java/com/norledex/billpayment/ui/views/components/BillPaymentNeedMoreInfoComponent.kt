/*
 * Provides underlined "need more info" text links that only forward taps to launchNeedMoreInfo and
 * hold no state. The phone version spans the full width with even padding on all sides. The tablet
 * version picks between two string resources depending on whether a two-column layout is active.
 * Each preview calls its composable with a no-op callback.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.sectionGap
import com.norledex.billpayment.R
import com.norledex.theme.spacing

@Composable
fun BillPaymentNeedMoreInfo(launchNeedMoreInfo: () -> Unit) {
    val labelText = stringResource(id = R.string.bill_payment_options_need_more_info)
    // fillMaxWidth comes before padding, so the text spans the width minus sizeRef20 on each side
    // and is centred within it. Padding before clickable leaves that margin outside the tap area.
    Text(
        text = labelText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef20)
            .clickable(onClick = launchNeedMoreInfo)
        ,
        fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

//---------------------------------------
//               Common
//---------------------------------------

@Preview(showBackground = true)
@Composable
fun BillPaymentNeedMoreInfoPreview() {
    BillPaymentNeedMoreInfo(launchNeedMoreInfo = {})
}


//---------------------------------------
//               Tablet
//---------------------------------------

@Composable
fun BillPaymentTabletTabsNeedMoreInfo(isTwoColumnDynamicLayout:Boolean, launchNeedMoreInfo: () -> Unit) {
    // When true, the divided string variant is used. When false, the same resource as the phone
    // version is shown.
    val labelText = if (isTwoColumnDynamicLayout)
        stringResource(id = R.string.bill_payment_options_need_more_info_divided)
    else
        stringResource(id = R.string.bill_payment_options_need_more_info)

    // Without fillMaxWidth this Text is only as wide as its content, so TextAlign.Center centres
    // lines within that width, and the parent decides where the link sits.
    Text(
        text = labelText,
        modifier = Modifier
            .padding(horizontal = MaterialTheme.sectionGap())
            .clickable(onClick = launchNeedMoreInfo)
        ,
        fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

@Preview(showBackground = true)
@Composable
fun BillPaymentTabletTabsNeedMoreInfoPreview() {
    // The trailing empty lambda is the launchNeedMoreInfo callback, and the preview uses the
    // two-column string.
    BillPaymentTabletTabsNeedMoreInfo(isTwoColumnDynamicLayout = true) {
    }
}
