package com.welrolix.convesationui.views

import android.graphics.drawable.Drawable
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The look of the chat's uploads bar (the strip telling the customer about files being sent), as
 * the UI provider configures it: background, text style, padding (in pixels), gravities, whether it
 * floats over the conversation and whether it shows upload notifications at all.
 */
interface UploadsCmpAdapter : PortableCmpAdapter {

    fun setBackground(background: Drawable?)

    fun setTextStyle(styleConfig: StyleConfig)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    /** An android.view.Gravity value for the text inside the bar. */
    fun gravity(gravity: Int)

    /** An android.view.Gravity value for the bar inside its parent. */
    fun layoutGravity(gravity: Int)

    fun setFloating(floating: Boolean)

    fun setShowNotifications(show: Boolean)
}
