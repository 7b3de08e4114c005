package com.norledex.home.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.models.QuickActions

object TileComponentContentDefaults {

    /**
     * Function to generate a [TileContent] object for quick links based on the provided QuickActions enum value.
     *
     * @param action The QuickActions enum value representing the type of quick link.
     * @return A [TileContent] object with appropriate data for the specified quick link,
     * or null for any other quick link type
     */
    @Composable
    fun generateQuickLinkTiles(action: QuickActions): TileContent? {
        // Only BillPayments and ETransfers map to a tile; every other action yields null, so
        // callers must drop nulls. Titles come from stringResource, so this must run inside
        // composition.
        return when(action) {
            QuickActions.BillPayments -> TileContent(
                tileData = action,
                tileTitle = stringResource(id = R.string.label_quick_links_bills),
                tileDrawablePath = R.drawable.ic_quick_link_bills,
            )
            QuickActions.ETransfers -> TileContent(
                tileData = action,
                tileTitle = stringResource(id = R.string.label_quick_link_move_e_transfers),
                tileDrawablePath = R.drawable.ic_quick_links_e_trasnfer,
            )
            else -> null
        }
    }
}
