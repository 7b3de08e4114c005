package com.norledex.billpayment.ui.views.screens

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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.R
import com.norledex.ebanking.models.Account
import com.norledex.theme.spacing

/**
 * One account of the bill payment screens: the optional [label] above it ("From account"), the
 * account's nickname and its number; in an account list ([isAccountList]) its balance as well.
 * Without an account (nothing chosen yet) only the label shows, as the prompt of the picker.
 * [contentDescription] replaces what screen readers say for the row (by default the account's
 * name, number and balance).
 */
@Composable
fun AccountDisplay(
    account: Account?,
    modifier: Modifier = Modifier,
    isAccountList: Boolean = false,
    contentDescription: String? = null,
    label: String? = null,
) {
    val description = contentDescription ?: account?.contentDescription
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
            .then(if (description != null) Modifier.semantics(mergeDescendants = true) { this.contentDescription = description } else Modifier),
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
        if (account != null) {
            Text(
                text = account.nickname.orEmpty(),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.text_dark)
            )
            Text(
                text = account.formattedAccountId ?: account.number.orEmpty(),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                color = colorResource(id = R.color.text_dark)
            )
            if (isAccountList) {
                Text(
                    text = account.formattedBalance.toString(),
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                    color = colorResource(id = R.color.text_dark)
                )
            }
        }
    }
}

@Preview
@Composable
fun AccountDisplayPreview() {
    AccountDisplay(
        account = Account(displayNickName = "Chequing", formattedAccountId = "00000 12-34567"),
        label = "From account"
    )
}
