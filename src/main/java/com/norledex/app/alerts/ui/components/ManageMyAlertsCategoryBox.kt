/*
 * Draws one tappable entry of the alerts landing: a leading icon beside a column holding a title
 * over a description, all taken from the caller's arguments.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * One category of the alerts landing: its icon, title and description in a row that opens the
 * category when tapped.
 */
@Composable
fun ManageMyAlertsCategoryBox(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    title: String,
    description: String,
    navigateNextClick: () -> Unit,
) {
    // The whole row takes the tap, not just the texts, because clickable sits on the full-width
    // modifier. Top alignment keeps the icon level with the title when the description wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = navigateNextClick),
        verticalAlignment = Alignment.Top,
    ) {
        // No content description: the icon is decorative and the texts carry the meaning.
        Icon(imageVector = imageVector, contentDescription = null)
        Column(modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef16)) {
            Text(text = title, style = BankingTheme.typography.headingSmall)
            Text(text = description, style = BankingTheme.typography.body)
        }
    }
}
