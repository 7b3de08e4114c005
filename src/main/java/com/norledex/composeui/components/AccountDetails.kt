/*
 * Provides two composables for one account detail: a label stacked over its value, and a row with
 * a name at the start and a value at the end. Each also takes an older pair of parameter names
 * (title/description, rowTitle/rowDescription) as fallbacks for its main ones, and both turn
 * missing text into an empty string. The column replaces its children's semantics with one
 * computed description, while the row merges its two texts into one spoken item.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * One account detail as a label over its value. isPage uses the larger page style for the value;
 * isTitleBold makes the label semi-bold; a disabled column is greyed out. A secured value is not
 * read aloud: the column announces its label (or contentDescription) only.
 */
@Composable
fun AccountDetailsColumn(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    label: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    isPage: Boolean = false,
    isSecured: Boolean = false,
    isTitleBold: Boolean = false,
    title: String? = null,
    description: String? = null,
) {
    // The local vals shadow the parameters: label wins over title, and if both are null the label
    // is empty.
    val label = label ?: title ?: ""
    val value = value ?: description ?: ""
    val labelColor = if (enabled) BankingTheme.colors.textSecondary else BankingTheme.colors.disabled
    val valueColor = if (enabled) BankingTheme.colors.textPrimary else BankingTheme.colors.disabled
    // An explicit contentDescription wins even for a secured value. Otherwise a label "Balance"
    // and a value "$10.00" are read as "Balance $10.00", or just "Balance" when secured.
    val spoken = contentDescription ?: if (isSecured) label else "$label $value"
    // clearAndSetSemantics drops the Texts' own semantics, so a secured value is not read from its
    // Text either.
    Column(
        modifier = modifier.clearAndSetSemantics { this.contentDescription = spoken },
    ) {
        Text(
            text = label,
            style = if (isTitleBold) BankingTheme.typography.bodySmallSemiBold else BankingTheme.typography.bodySmall,
            color = labelColor,
        )
        Text(
            text = value,
            style = if (isPage) BankingTheme.typography.headingSmall else BankingTheme.typography.body,
            color = valueColor,
        )
    }
}

/**
 * One account detail as a row: the name at the start, its value at the end, with an optional
 * divider below.
 */
@Composable
fun AccountDetailsRow(
    modifier: Modifier = Modifier,
    contentOne: String? = null,
    infoOne: String? = null,
    showDivider: Boolean = false,
    isBoldTitle: Boolean = false,
    isBoldDescription: Boolean = false,
    rowTitle: String? = null,
    rowDescription: String? = null,
) {
    // Same fallback as the column: the first non-null of each pair, else an empty string.
    val contentOne = contentOne ?: rowTitle ?: ""
    val infoOne = infoOne ?: rowDescription ?: ""
    Column(modifier = modifier.fillMaxWidth()) {
        // Merging makes the row one accessibility item that reads both texts; unlike the column,
        // it offers no override description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both texts take weight 1f, so each gets half the row's width and long text wraps
            // within its half.
            Text(
                text = contentOne,
                style = if (isBoldTitle) BankingTheme.typography.bodySemiBold else BankingTheme.typography.body,
                color = BankingTheme.colors.textSecondary,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = infoOne,
                style = if (isBoldDescription) BankingTheme.typography.bodySemiBold else BankingTheme.typography.body,
                color = BankingTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f),
            )
        }
        // The divider sits outside the padded row, directly below it.
        if (showDivider) {
            Divider(color = BankingTheme.colors.outline, thickness = MaterialTheme.spacing.divider.thickness)
        }
    }
}
