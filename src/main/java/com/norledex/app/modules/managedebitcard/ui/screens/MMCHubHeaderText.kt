/*
 * Shows the hub header string resource through HtmlTextContent, passing the resource id instead of
 * resolved text. It is styled with cardTextHeader and pushed down by the theme's
 * bigTextTopPadding.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.app.R
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun MMCHubHeaderText() {
    HtmlTextContent(
        modifier = Modifier.padding(
            top = MaterialTheme.spacing.padding.bigTextTopPadding
        ),
        stringResource = R.string.mmc_hub_header,
        textStyle = MaterialTheme.styles.cardTextHeader
    )
}
