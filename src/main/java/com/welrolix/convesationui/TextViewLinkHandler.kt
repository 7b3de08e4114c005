/*
 * Only the finger-up event is examined. The touch point is turned into a character offset in the
 * text layout, and the first URLSpan at that offset is reported. Other events, taps off a link and
 * a view with no layout yet go to LinkMovementMethod.
 */
package com.welrolix.convesationui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Lets a text's links be tapped: a tap on a link hands its address to [onLinkClick] instead of
 * opening it.
 */
abstract class TextViewLinkHandler : LinkMovementMethod() {

    abstract fun onLinkClick(url: String)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)

        // Removing padding and adding scroll puts the touch into layout coordinates; e.g. x 50,
        // left padding 16, scrollX 0 gives 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())

        // When several spans cover the offset, only the first is used.
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
        if (link != null) {
            onLinkClick(link.url)
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
