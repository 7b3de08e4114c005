package com.welrolix.convesationui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A chat text that can show its time on a line under the text, in the timestamp's own style and
 * pattern (default "h:mm a").
 */
open class ChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var body: CharSequence = ""
    private var time: Long? = null
    private var showTimestamp = false
    private var timestampStyle: TimestampStyle = TimestampStyle()

    fun setText(text: Spanned) {
        body = text
        render()
    }

    fun setTextStyle(styleConfig: StyleConfig) {
        styleConfig.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        styleConfig.color?.let { setTextColor(it) }
        styleConfig.font?.let { typeface = it }
    }

    /** The text's style and the timestamp's, set together. */
    fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        setTextStyle(styleConfig)
        setTimestampStyle(timestampStyle)
    }

    fun enableTimestamp(enable: Boolean) {
        showTimestamp = enable
        render()
    }

    fun setTimestampStyle(timestampStyle: TimestampStyle) {
        this.timestampStyle = timestampStyle
        render()
    }

    /** The time, in milliseconds since the epoch. */
    fun setTime(time: Long) {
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
