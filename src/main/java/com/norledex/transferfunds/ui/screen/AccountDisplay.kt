/*
 * Draws one account as a row for the transfer form's pickers: an optional round badge with the
 * initial, then a column of nickname, number and balance. The row's children merge into one
 * accessibility node labelled with the account's contentDescription. A missing nickname or number
 * shows as empty text.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.ebanking.models.Account
import com.norledex.theme.CibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

/**
 * One account of the transfer form's pickers: its nickname, its number and its balance. With
 * [showLogo] a round badge with the account's initial leads the row (the account lists of the
 * landscape form). Screen readers read the account's own description.
 */
@Composable
fun AccountDisplay(
    account: Account,
    modifier: Modifier = Modifier,
    showLogo: Boolean = false,
) {
    val spacing = MaterialTheme.spacing
    // Merging descendants makes the whole row a single screen-reader stop, so the badge and texts
    // are not read one by one.
    Row(
        modifier = modifier
            .padding(vertical = spacing.generic.sizeRef8)
            .semantics(mergeDescendants = true) { contentDescription = account.contentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without showLogo the text column starts at the row's padded edge.
        if (showLogo) {
            Box(
                modifier = Modifier
                    .padding(end = spacing.generic.sizeRef12)
                    .size(spacing.generic.sizeRef32)
                    .background(CibcSecureRefColorCibcCharcoal, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // First character of the nickname, upper-cased, so "savings" gives "S"; a null or
                // empty nickname leaves the badge blank.
                Text(
                    text = account.nickname?.firstOrNull()?.uppercase().orEmpty(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // One line only, so a long nickname ends in an ellipsis instead of growing the row.
            Text(
                text = account.nickname.orEmpty(),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Prefers the formatted account id, falls back to the raw number, then to an empty
            // string.
            Text(text = account.formattedAccountId ?: account.number.orEmpty())
            Text(text = account.formattedBalance.toString())
        }
    }
}
