package com.norledex.app.modules.carousel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The dots under the content cards carousel: one dot a card, the current card's dot filled. A tap
 * on a dot reports that dot's position to the callback set with [setOnIndicatorSelectedCallback].
 */
class ContentCardsCarouselPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onIndicatorSelected: ((Int) -> Unit)? = null
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val dotMargin = (4 * resources.displayMetrics.density).toInt()

    /** The selected position; -1 when there is no card. Setting it redraws the dots. */
    var currentItem: Int = 0
        set(value) {
            field = value
            refreshDots()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Rebuilds the dots for [count] cards, keeping the current position. */
    fun setIndicators(count: Int) {
        removeAllViews()
        for (position in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            }
            dot.contentDescription = "${position + 1} / $count"
            dot.setOnClickListener {
                currentItem = position
                onIndicatorSelected?.invoke(position)
            }
            addView(dot)
        }
        refreshDots()
    }

    fun setOnIndicatorSelectedCallback(callback: (Int) -> Unit) {
        onIndicatorSelected = callback
    }

    private fun refreshDots() {
        for (position in 0 until childCount) {
            val selected = position == currentItem
            getChildAt(position).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (selected) 0xFF333333.toInt() else 0xFFBDBDBD.toInt())
                }
                isSelected = selected
            }
        }
    }
}
