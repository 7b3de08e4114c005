package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme

/**
 * One contextual insight card of the carousel: title, description and link text on a card that
 * runs onClick when tapped. A content description (such as "slide 2 of 3") replaces what screen
 * readers would read from the texts.
 */
@Composable
fun ContextualInsightsCardComponent(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    linkDescription: String?,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    var cardModifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
    if (contentDescription != null) {
        cardModifier = cardModifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
        }
    }
    Card(
        modifier = cardModifier,
        backgroundColor = BankingTheme.colors.surface,
    ) {
        ContextualInsightsCardComponentContent(
            modifier = Modifier,
            title = title,
            textColor = BankingTheme.colors.onSurface,
            description = description,
            linkDescription = linkDescription,
        )
    }
}
