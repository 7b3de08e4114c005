/*
 * Adapts a plain TextView and an optional StatusbarAdapter to the ElementContentAdapter calls a
 * bubble receives. Text, link colour, alignment, margins, padding, movement method and text style
 * go to the text view. Time, status, timestamp style and the statusbar's switches, icon, margins
 * and alignment go to the statusbar. With a null statusbar, every call on the statusbar is
 * skipped. setDefaultStyle records the style that later setStyle calls pass along, so it affects
 * only the setStyle calls made after it.
 */
package com.welrolix.convesationui.views

import android.text.method.MovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * A bubble's text in [textView], with its time and status in a statusbar under the bubble (none
 * when [statusbar] is null: then only the text shows).
 */
class BottomedStatusbarElementAdapter(private val textView: TextView, private val statusbar: StatusbarAdapter?) :
    ElementContentAdapter {

    /**
     * Null until setDefaultStyle runs; each setStyle passes it to setStyleConfig together with the
     * new style.
     */
    private var defaultTextStyle: StyleConfig? = null

    override fun setText(text: CharSequence) {
        textView.text = text
    }

    override fun setTime(time: Long) {
        statusbar?.time = time
    }

    override fun setStatus(status: Int, message: String?) {
        statusbar?.setStatus(status, message)
    }

    override fun setLinkTextColor(color: Int) {
        textView.setLinkTextColor(color)
    }

    override fun setTextAlignment(gravity: Int) {
        // The value is a combination of Gravity flags, so it is written to the view's gravity and
        // not to View.textAlignment.
        textView.gravity = gravity
    }

    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Margins need margin layout params; with any other params, or none yet, the call is
            // dropped. requestLayout makes an applied change take effect.
            it.setMargins(left, top, right, bottom)
            textView.requestLayout()
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        textView.setPadding(left, top, right, bottom)
    }

    override fun setMovementMethod(movementMethod: MovementMethod?) {
        textView.movementMethod = movementMethod
    }

    override fun setStyle(styleConfig: StyleConfig) {
        textView.setStyleConfig(styleConfig, defaultTextStyle)
    }

    override fun setStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        setStyle(styleConfig)
        statusbar?.setTimestampStyle(timestampStyle)
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        defaultTextStyle = styleConfig
        // The default style is applied here on its own, whereas setStyle passes the new style and
        // the default together.
        textView.setStyleConfig(styleConfig)
        statusbar?.setDefaultTimestampStyle(timestampStyle)
    }

    override fun setStatusTextStyle(styleConfig: StyleConfig) {
        statusbar?.setStatusTextStyle(styleConfig)
    }

    override fun enableTimestamp(enable: Boolean) {
        statusbar?.enableTimestamp(enable)
    }

    override fun enableStatus(enable: Boolean) {
        statusbar?.enableStatus(enable)
    }

    override fun enableStatusbar(enable: Boolean) {
        statusbar?.enableStatusbar(enable)
    }

    override fun setStatusIconConfig(config: StatusIconConfig?) {
        statusbar?.setStatusIconConfig(config)
    }

    override fun setStatusIconConfig(iconSize: Int) {
        statusbar?.setStatusIconConfig(iconSize)
    }

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        statusbar?.setStatusMargins(left, top, right, bottom)
    }

    override fun setStatusbarAlignment(gravity: Int) {
        statusbar?.setStatusbarAlignment(gravity)
    }

    override fun clear() {
        textView.text = ""
        // Resetting the movement method keeps a reused bubble from holding on to link handling set
        // for its previous text.
        textView.movementMethod = null
        statusbar?.clear()
    }

    /** The text's view, for a caller that places it. */
    val view: View get() = textView
}
