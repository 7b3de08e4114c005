/*
 * A single TextView that serves as its own component view. It starts out with the typing text and
 * FrameLayout params, so the margin and gravity setters have params to change. Visibility follows
 * enable, and the style setter changes only the fields the caller supplies.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The default "agent is typing" indicator: one line of text at the conversation's bottom. The chat
 * handler enables the component while the agent types and removes it when the agent stops.
 */
class TypingView(context: Context) : TextView(context), TypingUIAdapter {

    init {
        text = context.getString(R.string.live_chat_agent_typing)
        // setMargin works with any MarginLayoutParams, but layoutGravity does nothing once a
        // parent has swapped these for params that are not FrameLayout ones.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (8 * resources.displayMetrics.density).toInt()
        // Example: density 2 gives 16 px at the sides and 8 px at the top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    override val view: View?
        get() = this

    override fun enable(enabled: Boolean) {
        visibility = if (enabled) VISIBLE else GONE
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        // A null size, colour or font leaves the current value in place.
        styleConfig.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        styleConfig.color?.let { setTextColor(it) }
        styleConfig.font?.let { typeface = it }
    }

    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(left, top, right, bottom)
            // Changing the params in place does not re-measure the view, hence requestLayout.
            requestLayout()
        }
    }

    override fun layoutGravity(gravity: Int) {
        (layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            requestLayout()
        }
    }
}
