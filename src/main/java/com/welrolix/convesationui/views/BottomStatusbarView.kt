/*
 * A RelativeLayout status bar inflated from statusbar_view, holding a timestamp text and a
 * StatusView. The alignment decides which child sits to the right of the other and which side of
 * the status view gets its margin. The timestamp text uses the pattern of the current style, then
 * the default style's pattern, then the raw number. Setting a timestamp style restyles both
 * children, while a new default style restyles only the timestamp.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import com.welrolix.sdkcore.utils.formatDate

/**
 *  [BottomStatusbarView] implementation of the StatusbarAdapter interface.
 */
class BottomStatusbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), StatusbarAdapter {

    /**
     * Stays null until an alignment is set; null and every gravity other than END both place the
     * timestamp to the right of the status.
     */
    private var alignment: Int? = null

    /**
     * Stays empty until a non-empty style reaches setTimestampStyle, and its pattern takes
     * precedence over the default's.
     */
    private var timestampStyle = TimestampStyle()

    private var defaultTimestampStyle = TimestampStyle()

    init {
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        inflateDetailsLayout(R.layout.statusbar_view)
    }

    /**
     * Each branch removes the rule the other branch adds before adding its own. This keeps the two
     * views from both being RIGHT_OF each other, a circular dependency that RelativeLayout
     * rejects.
     */
    private fun updateStatusAlignment() {

        val statusView = findViewById<StatusView>(R.id.statusbar_status)
        val rStatus = statusView.layoutParams as LayoutParams

        val timestampView = findViewById<AppCompatTextView>(R.id.statusbar_timestamp)
        val rTimestamp = timestampView.layoutParams as LayoutParams

        when (alignment) {
            Gravity.END -> {
                rTimestamp.removeRule(RIGHT_OF)
                rStatus.addRule(RIGHT_OF, timestampView.id)
            }
            else -> {
                rStatus.removeRule(RIGHT_OF)
                rTimestamp.addRule(RIGHT_OF, statusView.id)
            }
        }
        statusView.requestLayout()
    }

    override fun enableStatus(show: Boolean) {
        findViewById<StatusView>(R.id.statusbar_status).visibility = if (show) View.VISIBLE else GONE
    }

    override fun enableTimestamp(show: Boolean) {
        findViewById<AppCompatTextView>(R.id.statusbar_timestamp).visibility = if (show) View.VISIBLE else GONE
    }

    override fun enableStatusbar(show: Boolean) {
        visibility = if (show) View.VISIBLE else GONE
    }

    /**
     * Only one side is set. For END, the left value becomes the start margin; otherwise the right
     * value becomes the end margin. Top and bottom are ignored.
     */
    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (findViewById<StatusView>(R.id.statusbar_status).layoutParams as? LayoutParams)?.let { params ->
            when (alignment) {
                Gravity.END -> params.marginStart = left
                else -> params.marginEnd = right
            }
        }
    }

    override
    /**
     * The setter only formats once, so a later style change does not redraw the time already
     * shown.
     */
    var time: Long = 0L
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.statusbar_timestamp).apply {
                text = (timestampStyle.pattern
                        ?: defaultTimestampStyle.pattern)?.run { value.formatDate(this) } ?: value.toString()
            }
        }

    private fun defaultTimestampStyle(style: TimestampStyle) {
        this.defaultTimestampStyle = style
        setTimestampStyle()
    }

    /**
     * This runs from init, so the default style and the initial layout rules are in place before
     * any caller configures the view.
     */
    private fun inflateDetailsLayout(@LayoutRes layoutId: Int) {
        LayoutInflater.from(context).inflate(layoutId, this, true)

        findViewById<AppCompatTextView>(R.id.statusbar_timestamp).apply {

            // The fallback style copies the inflated view's own text color, size (in sp) and
            // typeface, with an "HH:mm" pattern.
            defaultTimestampStyle(
                    TimestampStyle("HH:mm", currentTextColor, (textSize / resources.displayMetrics.scaledDensity).toInt(), typeface)
            )
        }

        updateStatusAlignment()
    }

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {
        // An empty style is ignored, so the fallback copied from the inflated view stays in place.
        defaultTimestampStyle.takeIf { !it.isEmpty() }?.let {
            defaultTimestampStyle(it)
        }
    }

    override fun setStatus(statusId: Int, status: String?) {
        findViewById<StatusView>(R.id.statusbar_status).setStatus(statusId, status)
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        findViewById<StatusView>(R.id.statusbar_status).setStyleConfig(textStyle, defaultTimestampStyle)
    }

    override fun setStatusIconConfig(iconConfig: StatusIconConfig?) {
        // A null config zeroes the status margin on the side the alignment selects and clears the
        // status view.
        if (iconConfig == null) {
            setStatusMargins(0, 0, 0, 0)
            findViewById<StatusView>(R.id.statusbar_status).clear()
        } else {
            findViewById<StatusView>(R.id.statusbar_status).setStatusIconConfig(iconConfig)
        }
    }

    override fun setStatusIconConfig(iconSize: Int) {
        findViewById<StatusView>(R.id.statusbar_status).setStatusIconConfig(iconSize)
    }

    override fun setStatusbarAlignment(gravity: Int) {
        setAlignment(gravity)
    }

    private fun setAlignment(align: Int?) {
        // The rules are rebuilt only when the alignment changes to a non-null value; a change to
        // null is recorded without a relayout.
        val changed = alignment != align
        alignment = align

        (if (changed) align else null)?.run {
            updateStatusAlignment()
        }
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        // An empty style is dropped, and the previous current style stays in use.
        when (timestampStyle.isEmpty()) {
            true -> null
            else -> timestampStyle
        }?.let {
            timestampStyle(it)
        }
    }

    private fun timestampStyle(style: TimestampStyle) {
        this.timestampStyle = style
        setTimestampStyle()
        findViewById<StatusView>(R.id.statusbar_status).setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    private fun setTimestampStyle() {
        findViewById<AppCompatTextView>(R.id.statusbar_timestamp).setStyleConfig(timestampStyle, defaultTimestampStyle)
    }
}
