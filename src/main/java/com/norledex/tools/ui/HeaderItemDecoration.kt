package com.norledex.tools.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the section header of a list over its top: the text [headerFor] gives for the first
 * visible position (null draws nothing). With [sticky] the header stays pinned while the section
 * scrolls under it, and the next section's header pushes it up as it arrives.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val sticky: Boolean = true,
    private val headerFor: (position: Int) -> String?
) : RecyclerView.ItemDecoration() {

    private val density = parent.resources.displayMetrics
    private val headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, density)
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, density)

    private val backgroundPaint = Paint().apply { color = 0xFFF2F2F2.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF333333.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, density)
    }
    private val bounds = Rect()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!sticky || parent.childCount == 0) return
        val top = parent.getChildAt(0)
        val position = parent.getChildAdapterPosition(top)
        if (position == RecyclerView.NO_POSITION) return
        val header = headerFor(position) ?: return

        // The first child of the next section pushes the pinned header up.
        var offset = 0f
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition == RecyclerView.NO_POSITION) continue
            val next = headerFor(childPosition)
            if (next != null && next != header) {
                if (child.top < headerHeight) offset = child.top - headerHeight
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset)
        canvas.drawRect(0f, 0f, parent.width.toFloat(), headerHeight, backgroundPaint)
        textPaint.getTextBounds(header, 0, header.length, bounds)
        canvas.drawText(header, padding, (headerHeight + bounds.height()) / 2f, textPaint)
        canvas.restore()
    }
}
