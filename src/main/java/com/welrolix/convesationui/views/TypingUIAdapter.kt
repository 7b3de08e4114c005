package com.welrolix.convesationui.views

import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The look of the "agent is typing" indicator, as the host app customises it: its text style,
 * margins (in pixels) and its gravity inside the chat's width.
 */
interface TypingUIAdapter : PortableCmpAdapter {

    fun setTextStyle(styleConfig: StyleConfig)

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int)

    /** An android.view.Gravity value (1 centres the indicator horizontally). */
    fun layoutGravity(gravity: Int)
}
