/*
 * Shows two regulator logos that can be tapped, with a fixed spacer between them, and nothing at
 * all when content is null. Each image opens its URL from content (logo1 or logo2) through the
 * platform URI handler. The images and spacer are emitted straight into the caller's layout.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.app.R
import com.norledex.models.cips.CipsContent
import com.norledex.theme.getSpacing

@Composable
fun InvestorLogos(content: CipsContent?) {
    // The URLs are read before the null check. A click opens a link only if that URL is non-null.
    val uriHandler = LocalUriHandler.current
    val ciroUrl = content?.logo1
    val cipfUrl = content?.logo2

    // Null content leaves the caller's layout empty.
    content?.let {
        Image(
            painter = painterResource(id = R.drawable.ciro_image),
            modifier = Modifier
                .semantics { contentDescription = content.ciroLogoDescription }
                .clickable { ciroUrl?.let { uriHandler.openUri(it) } }
                .testTag("ciroImg"),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
        // A fixed width and height keep the gap the same whether the caller lays the logos out in
        // a row or a column.
        Spacer(
            modifier = Modifier
                .size(width = MaterialTheme.getSpacing().generic.sizeRef53, height = MaterialTheme.getSpacing().generic.sizeRef30)
        )
        Image(
            painter = painterResource(id = R.drawable.cipf_image),
            modifier = Modifier
                .semantics { contentDescription = content.cipfLogoDescription }
                .clickable { cipfUrl?.let { uriHandler.openUri(it) } }
                .testTag("cipfImg"),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
    }
}
