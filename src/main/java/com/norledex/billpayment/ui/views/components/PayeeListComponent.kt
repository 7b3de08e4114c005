package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.spacing

/**
 * One payee of the bill payment screens: the optional [label] above it ("Payee"), the payee's
 * name ("Nickname (Biller)") and the client's account number with it; in a payee list
 * ([isPayeeList]) the last payment made to it as well. Without a payee only the label shows, as
 * the prompt of the picker. [isClickable] marks the row as a button for screen readers (the
 * caller handles the tap); [contentDescription] replaces what they say for it.
 */
@Composable
fun PayeeListDisplay(
    payee: Payee?,
    modifier: Modifier = Modifier,
    isPayeeList: Boolean = false,
    contentDescription: String? = null,
    label: String? = null,
    isClickable: Boolean = true,
) {
    val description = contentDescription
        ?: payee?.let { listOfNotNull(it.getFormattedPayeeName(), it.account).joinToString(", ") }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
            .semantics(mergeDescendants = true) {
                if (description != null) this.contentDescription = description
                if (isClickable) role = Role.Button
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef12,
                color = colorResource(id = R.color.text_dark)
            )
        }
        if (payee != null) {
            Text(
                text = payee.getFormattedPayeeName(),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.text_dark)
            )
            Text(
                text = payee.account.orEmpty(),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                color = colorResource(id = R.color.text_dark)
            )
            if (isPayeeList && !payee.lastPaymentAmount.isNullOrEmpty()) {
                Text(
                    text = listOfNotNull("$" + payee.lastPaymentAmount, payee.lastPaymentDate?.take(10))
                        .joinToString(" "),
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef12,
                    color = colorResource(id = R.color.text_dark)
                )
            }
        }
    }
}

@Preview
@Composable
fun PayeeListDisplayPreview() {
    PayeeListDisplay(
        payee = Payee(id = "1", name = "Hydro", nickname = "Home", account = "123456789"),
        label = "Payee"
    )
}
