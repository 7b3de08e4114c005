/*
 * Lays out one account row with caller-supplied leading and trailing slots around a weighted text
 * column, plus catalogue samples that wrap it in a rounded surface card. The weighted column takes
 * all the width left after the two slots, so long names wrap instead of pushing the trailing
 * content off the row. Styling such as background and padding comes from the caller's modifier, so
 * the tile itself draws no container.
 */
package com.norledex.composeui.components.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * One account as a tile: leading content (card art or a marker), the account's name over its
 * secondary name and number, and trailing content at the end. The tile reads as one element.
 */
@Composable
fun AccountTile(
    modifier: Modifier = Modifier,
    accountName: String,
    accountNumber: String,
    secondaryName: String? = null,
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    // mergeDescendants with an empty block makes accessibility services read the name, secondary
    // name, number and any text in the slots as one node.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
    ) {
        leadingContent()
        Column(modifier = Modifier.weight(1f)) {
            Text(text = accountName, style = BankingTheme.typography.bodySemiBold, color = BankingTheme.colors.textPrimary)
            // isNullOrBlank skips null and whitespace-only names alike, so no empty line sits
            // between the name and the number.
            if (!secondaryName.isNullOrBlank()) {
                Text(text = secondaryName, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary)
            }
            Text(text = accountNumber, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary)
        }
        trailingContent()
    }
}

/** Sample account tiles of the component catalogue. */
object AccountTileSampleSet {
    /**
     * Each sample wraps the tile in its own BankingTheme; the modifier clips first so the
     * background keeps the rounded corners, then pads the content inside it.
     */
    @Composable
    private fun Sample(name: String, secondary: String?, number: String, currency: String) = BankingTheme {
        AccountTile(
            modifier = Modifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                .background(BankingTheme.colors.surface)
                .padding(MaterialTheme.spacing.generic.sizeRef16),
            accountName = name,
            accountNumber = number,
            secondaryName = secondary,
            trailingContent = { Text(text = currency, style = BankingTheme.typography.caption) },
        )
    }

    @Preview
    @Composable
    fun DiretoCadDefault() = Sample("Direto", "Chequing account", "00902 12-34567", "CAD")

    @Preview
    @Composable
    fun DiretoUsdDefault() = Sample("Direto", "US dollar account", "00902 76-54321", "USD")

    /**
     * A null secondary name shows the layout with just the name over the number.
     */
    @Preview
    @Composable
    fun DiretoCadMissingSecondaryName() = Sample("Direto", null, "00902 12-34567", "CAD")
}
