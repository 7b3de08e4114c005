package com.norledex.composeui.components.tiles

import androidx.annotation.DrawableRes
import com.norledex.models.QuickActions

/**
 * One quick-link tile: the action it launches, its title and its icon, with an optional spoken
 * description (the title is read when there is none). The same values read as action, label and
 * icon.
 */
data class TileContent(
    val tileData: QuickActions,
    val tileTitle: String,
    @DrawableRes val tileDrawablePath: Int,
    val contentDescription: String? = null,
) {
    val action: QuickActions get() = tileData
    val label: String get() = tileTitle
    @get:DrawableRes
    val icon: Int get() = tileDrawablePath
}
