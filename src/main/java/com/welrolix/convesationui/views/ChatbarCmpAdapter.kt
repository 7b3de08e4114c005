package com.welrolix.convesationui.views

import android.graphics.drawable.Drawable

/**
 * The chat bar above the live conversation as a host customises it: its background, padding
 * (in pixels), gravity and elevation, and the layout of its agent part and its end part.
 */
interface ChatbarCmpAdapter {

    fun setBackground(background: Drawable?)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun gravity(gravity: Int)

    fun setCmpElevation(elevation: Float)

    fun configAgentCmp(config: ChatbarCmpConfig)

    fun configEndCmp(config: ChatbarCmpConfig)
}
