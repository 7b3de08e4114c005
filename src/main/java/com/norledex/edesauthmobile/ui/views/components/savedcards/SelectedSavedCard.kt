/*
 * Shows the chosen saved card as one bordered, clickable row, with the nickname and masked number
 * on the left and a list icon on the right. For accessibility the row is one button, with its
 * children merged and read as a single description built from the card and the caller's label. A
 * tap only calls onSavedCardListClick.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The saved card signed on with: its nickname over its masked number; a tap opens the saved-card
 * list ([onSavedCardListClick]).
 */
@Composable
fun SelectedSavedCard(
    modifier: Modifier = Modifier,
    selectedCard: SavedCardInfo,
    labelContentDescription: String,
    onSavedCardListClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(EdesTheme.spacing.borderSm, EdesTheme.colors.border, EdesTheme.shapes.inputField)
            .clickable(role = Role.Button, onClick = onSavedCardListClick)
            .padding(EdesTheme.spacing.padding2Xs)
            .semantics(mergeDescendants = true) {
                // Null fields become empty text, so nickname "Daily", masked number "X" and label
                // "L" read as "Daily X, L", and a card with no nickname reads " X, L".
                contentDescription = "${selectedCard.nickname.orEmpty()} ${selectedCard.maskedCard.orEmpty()}, $labelContentDescription"
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            if (!selectedCard.nickname.isNullOrEmpty()) {
                Text(selectedCard.nickname, style = EdesTheme.typography.bodySemibold, color = EdesTheme.colors.textPrimary)
            }
            Text(selectedCard.maskedCard.orEmpty(), style = EdesTheme.typography.body, color = EdesTheme.colors.textSecondary)
        }
        // The icon has no description of its own because the row's merged description already
        // covers it.
        Icon(Icons.Filled.List, contentDescription = null)
    }
}
