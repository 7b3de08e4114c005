/*
 * Draws one legend key as a row of marker image, a gap and a label, centred vertically. The row's
 * semantics are cleared and replaced, so screen readers announce the whole key once as description
 * and never the image or label alone.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** One key of the details' legend: its marker (iconRes) and its label, read aloud as description. */
@Composable
fun LegendView(modifier: Modifier, iconRes: Int, label: String, description: String) {
    // modifier comes from the caller, so size and placement are set there, and the replaced
    // semantics are added after it.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(Modifier.width(MaterialTheme.spacing.generic.sizeRef4))
        Text(text = label, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textPrimary)
    }
}
