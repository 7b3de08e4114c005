/*
 * Narrows the measured width of a wrapped, multi-line text view to its widest laid-out line plus
 * horizontal padding. This removes the blank space that the default measure leaves after wrapping.
 */
package com.norledex.framework.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HuggingTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val lineCount = this.layout.lineCount
        // Single-line text keeps the width from the default measure.
        if (lineCount > 1) {
            var longestLineWidth = 0f
            for (i in 0 until lineCount) {
                longestLineWidth = Math.max(longestLineWidth.toDouble(), layout.getLineMax(i).toDouble()).toFloat()
            }
            // Rounding up keeps the widest line from wrapping again; for example, a 120.3px line
            // becomes 121px before the padding is added.
            val width = Math.ceil(longestLineWidth.toDouble()).toInt() + paddingLeft
            setMeasuredDimension(width + paddingRight, measuredHeight)
        }
    }
}
