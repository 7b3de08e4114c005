/*
 * Shows a fixed title and message from string resources, stacked in a rounded surface-coloured
 * box, as the fallback banner.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R

/** The sign-on screen's own banner when the host has no promotional content. */
@Composable
fun StaticMarketingContent(modifier: Modifier = Modifier) {
    // The background comes before padding in the chain, so the surface colour and rounded shape
    // also cover the padded area around the text.
    Column(
        modifier = modifier
            .background(EdesTheme.colors.surface, EdesTheme.shapes.inputField)
            .padding(EdesTheme.spacing.paddingXs),
    ) {
        // Title and message share onSurface colour and differ only in type style.
        Text(
            text = stringResource(R.string.edes_static_marketing_title),
            color = EdesTheme.colors.onSurface,
            style = EdesTheme.typography.bodySemibold,
        )
        Text(
            text = stringResource(R.string.edes_static_marketing_message),
            color = EdesTheme.colors.onSurface,
            style = EdesTheme.typography.bodyS,
        )
    }
}
