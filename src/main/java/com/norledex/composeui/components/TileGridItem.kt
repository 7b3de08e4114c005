/*
 * Given an index, renders that entry of the tile list as a full-width TileIcon. The icon, label
 * and content all come from that tile.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchLambda
import com.norledex.composeui.components.tiles.TileContent
import com.norledex.composeui.components.tiles.TileIcon

internal class TileGridItem(private val tiles: List<TileContent>) : @Composable (Int) -> Unit {

    @Composable
    override fun invoke(index: Int) {
        // index must fall within tiles, or the lookup throws IndexOutOfBoundsException. The click
        // handler is remembered with no keys, so it is created once and kept across
        // recompositions.
        TileIcon(
            icon = tiles[index].icon,
            text = tiles[index].label,
            modifier = Modifier.fillMaxWidth(),
            content = tiles[index],
            onClick = remember { DispatchLambda(24) }
        )
    }
}
