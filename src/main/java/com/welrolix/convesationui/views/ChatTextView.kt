package com.welrolix.convesationui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A chat text that can show its time on a line under the text, in the timestamp's own style and
 * pattern (default "h:mm a"). As an ElementContentAdapter it is the text of a bubble that has no
 * statusbar of its own (a system message): it shows no delivery status.
 */
open class ChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), ElementContentAdapter {

    private var body: CharSequence = ""
    private var time: Long? = null
    private var showTimestamp = false
    private var timestampStyle: TimestampStyle = TimestampStyle()

    /** False while TextView's own constructor sets the first text, before this view's fields are. */
    private var ready = false

    init {
        ready = true
    }

    fun setText(text: Spanned) {
        body = text
        render()
    }

    /** Every text set on this view (as an ElementContentAdapter too) is its body, under which the time shows. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready) {
            super.setText(text, type)
            return
        }
        body = text ?: ""
        render()
    }

    override fun setStyle(styleConfig: StyleConfig) = setTextStyle(styleConfig)

    override fun setStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        setTextStyle(styleConfig)
        setTimestampStyle(timestampStyle)
    }

    override fun setStatusTextStyle(styleConfig: StyleConfig) {}

    override fun enableStatusbar(enable: Boolean) = enableTimestamp(enable)

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    override fun setStatusbarAlignment(gravity: Int) {}

    /** The bubble's alignment is a gravity (horizontal and vertical flags), not a View text-alignment constant. */
    override fun setTextAlignment(gravity: Int) {
        this.gravity = gravity
    }

    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(left, top, right, bottom)
            requestLayout()
        }
    }

    override fun clear() {
        body = ""
        time = null
        render()
    }

    fun setTextStyle(styleConfig: StyleConfig) {
        styleConfig.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        styleConfig.color?.let { setTextColor(it) }
        styleConfig.font?.let { typeface = it }
    }

    /** The text's style and the timestamp's, set together. */
    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        setTextStyle(styleConfig)
        setTimestampStyle(timestampStyle)
    }

    override fun enableTimestamp(enable: Boolean) {
        showTimestamp = enable
        render()
    }

    fun setTimestampStyle(timestampStyle: TimestampStyle) {
        this.timestampStyle = timestampStyle
        render()
    }

    /** The time, in milliseconds since the epoch. */
    override fun setTime(time: Long) {
        this.time = time
        render()
    }

    private fun render() {
        val at = time
        if (!showTimestamp || at == null) {
            super.setText(body, BufferType.SPANNABLE)
            return
        }
        val pattern = timestampStyle.pattern ?: "h:mm a"
        val stamp = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(at))
        val text = SpannableStringBuilder(body).append('\n')
        val start = text.length
        text.append(stamp)
        timestampStyle.color?.let {
            text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        timestampStyle.size?.let {
            text.setSpan(AbsoluteSizeSpan(it, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(text, BufferType.SPANNABLE)
    }
}
