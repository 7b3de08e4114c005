package com.welrolix.convesationui.views

import android.graphics.drawable.Drawable
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The look of the queue bar (the line telling the client the chat waits for an agent), as the UI
 * provider configures it: background, text style, padding (pixels) and its gravity in the chat.
 */
interface QueueCmpAdapter : PortableCmpAdapter {

    fun setBackground(background: Drawable?)

    fun setTextStyle(styleConfig: StyleConfig)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun layoutGravity(gravity: Int)
}
