package com.welrolix.convesationui.views.adapters

import android.graphics.drawable.Drawable
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The look of a chat bubble, as the host app customises it: text style and link colour,
 * background, margins around the bubble, the avatar beside it and which of its side views
 * (timestamp, delivery status) show. Margins are in pixels.
 */
interface BubbleContentUIAdapter {

    fun setTextStyle(styleConfig: StyleConfig)

    fun setLinkTextColor(color: Int)

    /** Where the text sits in the bubble: a horizontal and a vertical Gravity. */
    fun setTextAlignment(horizontal: Int, vertical: Int)

    fun setBackground(background: Drawable?)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun enableTimestampView(enable: Boolean)

    fun enableStatusView(enable: Boolean)

    fun setAvatar(avatar: Drawable?)

    fun setAvatarMargins(left: Int, top: Int, right: Int, bottom: Int)
}
