/*
 * Draws one tappable merchant row for a list: a thin divider line above the merchant's name, with
 * the whole column reporting taps through the caller's callback. A preview renders it with sample
 * data.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Merchant
import com.norledex.theme.spacing

@Composable
@ExperimentalMaterialApi
fun MerchantCard(merchant: Merchant, onClick: () -> Unit) {
    // Putting clickable on the Column makes the divider and the name a single touch target, so a
    // tap anywhere in the row calls onClick.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The divider's thickness comes from the theme's half reference size, and it sits above
        // the text so consecutive cards are visually separated.
        Divider(
            modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRefHalf),
            color = colorResource(id = R.color.divider)
        )
        Text(
            text = merchant.name,
            modifier = Modifier.themedTextModifier(),
            fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
            color = colorResource(id = R.color.text_dark)
        )
    }
}

@Preview
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun MerchantCardPreview() {
    MerchantCard(merchant = Merchant(id = "1234", name = "Merchant Name", accountFormat = "9999XX", billImageUrl = "")) { }
}
