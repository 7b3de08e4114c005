/*
 * Renders the see-all-offers button label inside a row, in the theme's on-primary colour and small
 * heading style, and attaches an accessibility description through a semantics modifier.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.web.smartsearch.ContentDescriptionSetter
import com.norledex.app.simpliioffers.R
import com.norledex.theme.BankingTheme

object SimpliiNoOffersButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        val contentDescription = stringResource(id = R.string.simplii_see_all_offers_description)
        // Keyed on the resolved description, so one setter instance is reused across
        // recompositions and is rebuilt only when that text changes, for example after a locale
        // switch.
        val descriptionSetter = remember(contentDescription) {
            ContentDescriptionSetter(contentDescription, 3)
        }
        Text(
            text = stringResource(id = R.string.simplii_see_all_offers_btn_text),
            modifier = Modifier.semantics(properties = descriptionSetter),
            color = BankingTheme.colors.onPrimary,
            style = BankingTheme.typography.headingSmall
        )
    }
}
