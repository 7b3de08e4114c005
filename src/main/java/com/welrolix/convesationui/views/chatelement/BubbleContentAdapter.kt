package com.welrolix.convesationui.views.chatelement

import android.text.Spanned
import com.welrolix.convesationui.views.StatusIconConfig
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * A chat bubble as the conversation fills and places it: what the host customises
 * (BubbleContentUIAdapter) plus its text, time and status, and where the bubble, its avatar and
 * its statusbar sit. Alignments are Gravity flags; sizes are in pixels.
 */
interface BubbleContentAdapter : BubbleContentUIAdapter {

    /** Shows [text]; a tap on one of its links hands the address to [onLinkPress]. */
    fun setText(text: Spanned, onLinkPress: ((String) -> Unit)?)

    fun setTime(time: Long)

    fun setStatus(status: Int, message: String?)

    fun setTextAlignment(horizontal: Int, vertical: Int)

    fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setTextMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun setStatusViewTextStyle(statusStyle: StyleConfig)

    fun setTimestampStyle(timestampStyle: TimestampStyle)

    fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle)

    fun enableStatusbar(enabled: Boolean)

    fun setStatusIconConfig(config: StatusIconConfig?)

    fun setStatusIconConfig(iconConfig: Int)

    fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int)

    /** Which side (START or END) and edge (TOP or BOTTOM) the bubble and its avatar keep to. */
    fun setComponentAlignment(alignment: Int)

    /** Where the statusbar sits under the bubble (START, END or CENTER_HORIZONTAL). */
    fun setStatusbarAlignment(alignment: Int)

    /** The order of the status and the time inside the statusbar. */
    fun setStatusbarComponentsAlignment(alignment: Int)

    fun clear() {}
}
