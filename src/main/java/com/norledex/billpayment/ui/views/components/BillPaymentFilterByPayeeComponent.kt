/*
 * Draws one row with a filter icon and then an underlined, single-line label built from the
 * selected payee. Only the label responds to taps, and a tap calls the caller's
 * launchFilterByPayee. The component keeps no state: the caller owns selectedPayee and handles
 * whatever the callback does, so the label changes only when the caller recomposes with a new
 * value. A preview overload with no parameters supplies sample values.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.sectionGap
import androidx.lifecycle.borderWidth
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.dividerThickness
import androidx.lifecycle.headerGap
import com.norledex.billpayment.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * The modifier passed in is applied only to the outer Row, and the icon box and label start from a
 * fresh Modifier, so a size or padding passed by the caller never reaches the children.
 */
@Composable
fun  BillPaymentFilterByPayeeComponent(
    modifier:    Modifier = Modifier,
    selectedPayee: String,
    launchFilterByPayee: () -> Unit) {

    // Padding is chained: the horizontal gap goes on both sides, then top and bottom are set
    // separately, with the bottom taking the borderWidth theme value instead of matching the top.
    Row(modifier = modifier
        .padding(horizontal = MaterialTheme.sectionGap())
        .padding(top = MaterialTheme.mediumPadding(), bottom = MaterialTheme.borderWidth())
        , horizontalArrangement = Arrangement.Start
        , verticalAlignment = Alignment.Top) {
        // filter icon
        Box(
            modifier = Modifier
                .height(MaterialTheme.spacing.generic.sizeRef32)
                .width(MaterialTheme.spacing.generic.sizeRef32),
            contentAlignment = Alignment.TopStart
        ) {
            // With contentDescription null, accessibility services skip the icon, and the icon has
            // no click handler, so the label is the only interactive element.
            Image(painter =
            painterResource(id = R.drawable.ic_bill_payment_filter),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.headerGap(), vertical = MaterialTheme.spacing.generic.sizeRef4))
        }
        // payee text
        val label = stringResource(id = R.string.bill_payment_cancel_filter_label, selectedPayee.trim())
        // The payee is trimmed before it is formatted into the string resource, so surrounding
        // spaces never show. maxLines 1 with Ellipsis shortens a long name with an ellipsis
        // instead of wrapping it. Because both paddings come before clickable, the padding lies
        // outside the touch target.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = MaterialTheme.dividerThickness())
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef6)
                .clickable(onClick = launchFilterByPayee),
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.styles.billPaymentFilterTextCibc
        )

    }


}


/** ------------------------------------------------ */
/**                  Previews                        */
/** ------------------------------------------------ */

//---------------------------------------
//               Common
//---------------------------------------

@Preview
@Composable
fun BillPaymentFilterByPayeeComponent() {
    // The named arguments resolve to the three-parameter overload, passing the sample payee "All
    // Payees" and a no-op callback.
    BillPaymentFilterByPayeeComponent(
        modifier = Modifier,
        selectedPayee = "All Payees",
        launchFilterByPayee = {})
}
