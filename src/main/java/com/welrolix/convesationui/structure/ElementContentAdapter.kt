package com.welrolix.convesationui.structure

import android.text.method.MovementMethod
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * The text part of a chat bubble: the element's content, with its time and delivery status, and
 * how they are styled and placed.
 */
interface ElementContentAdapter : ElementStatusAdapter {

    fun setText(text: CharSequence)

    fun setTime(time: Long)

    fun setStatus(status: Int) = setStatus(status, null)

    fun setLinkTextColor(color: Int)

    /** The gravity of the text in the bubble (horizontal and vertical flags together). */
    fun setTextAlignment(gravity: Int)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setMovementMethod(movementMethod: MovementMethod?)

    fun setStyle(styleConfig: StyleConfig)

    fun setStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle)

    fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle)

    fun setStatusTextStyle(styleConfig: StyleConfig)

    fun enableTimestamp(enable: Boolean)

    fun enableStatusbar(enable: Boolean)

    fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun setStatusbarAlignment(gravity: Int)
}
