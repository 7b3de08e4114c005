package com.welrolix.convesationui.views

import android.graphics.drawable.Drawable

/**
 * How a status view shows an element's status as an icon: the icon for each status code and the
 * icon's size in pixels (0 keeps the icon's own size).
 */
class StatusIconConfig @JvmOverloads constructor(
    val icons: Map<Int, Drawable?> = emptyMap(),
    var iconSize: Int = 0
) {
    fun iconFor(status: Int): Drawable? = icons[status]
}
