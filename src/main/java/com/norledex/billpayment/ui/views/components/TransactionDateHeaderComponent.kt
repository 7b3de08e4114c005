package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.theme.spacing

/**
 * The header above the bill payments of one day in a transaction list: the [date], already
 * formatted for display, on a full-width band; screen readers treat it as a heading.
 */
@Composable
fun TransactionDateHeaderComponent(modifier: Modifier = Modifier, date: String) {
    Text(
        text = date,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = MaterialTheme.spacing.horizontalPadding,
                vertical = MaterialTheme.spacing.generic.sizeRef8
            )
            .semantics { heading() },
        fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
        fontWeight = FontWeight.Bold,
        color = colorResource(id = R.color.text_dark)
    )
}

@Preview
@Composable
fun TransactionDateHeaderComponentPreview() {
    TransactionDateHeaderComponent(Modifier, "Oct 31, 2022")
}
