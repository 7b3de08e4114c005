/*
 * Renders the accounts-group list with fixed sample data: a section title, a channel label and two
 * accounts, each paired with a delivery label, filling the width with theme-derived padding.
 */
package alerts.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.alerts.ui.components.AlertAccountsGroupList
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.spacing

import androidx.lifecycle.mediumPadding

/**
 * Calling the object itself, as AlertAccountsGroupListPreview(), runs invoke and emits the list,
 * so that call must happen inside a composition.
 */
object AlertAccountsGroupListPreview {
  @Composable
  operator fun invoke() {
    AlertAccountsGroupList(
        modifier =
            Modifier.fillMaxWidth().padding(
                vertical = MaterialTheme.mediumPadding(),
                horizontal = MaterialTheme.spacing.generic.sizeRef12,
            ),
        sectionTitle = "Bank Accounts",
        channelName = "Email & My Messages",
        accounts = listOf(
            AlertAccountListItemData("Chequing 1234", "Paperless"),
            AlertAccountListItemData("Saving 5678", "eStatement"),
        ),
    )
  }
}
