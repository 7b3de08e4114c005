package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** The heading of a section of a list (such as a group of accounts), read out as a heading. */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    label: String,
) {
    Text(
        text = label,
        style = BankingTheme.typography.allCapsHeading,
        color = BankingTheme.colors.onBackground,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.generic.sizeRef24, bottom = MaterialTheme.spacing.generic.sizeRef8)
            .semantics { heading() },
    )
}
