package com.norledex.composeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme

/**
 * The label of one account information tab. The selected tab is drawn bold in the primary colour,
 * the others in the regular weight; screen readers hear the label with its position among tabs.
 */
@Composable
fun SetupTabContent(
    label: String,
    isSelected: Boolean,
    tabs: List<String>,
) {
    val position = tabs.indexOf(label) + 1
    val description = stringResource(R.string.tab_position_content_description, label, position, tabs.size)
    Text(
        text = label,
        modifier = Modifier.semantics { contentDescription = description },
        color = if (isSelected) BankingTheme.colors.primary else BankingTheme.colors.onSurface,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}
