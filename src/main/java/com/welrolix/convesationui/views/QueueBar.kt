package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.welrolix.convesationui.R
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The default queue bar: "Waiting for an agent to join" across the conversation's top while the
 * live chat waits in the queue (the chat handler enables it then, and removes it once an agent
 * joins).
 */
class QueueBar(context: Context) : TextView(context), QueueCmpAdapter {

    init {
        text = context.getString(R.string.live_chat_waiting)
        gravity = Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
        }
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override val view: View?
        get() = this

    override fun enable(enabled: Boolean) {
        visibility = if (enabled) VISIBLE else GONE
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        styleConfig.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        styleConfig.color?.let { setTextColor(it) }
        styleConfig.font?.let { typeface = it }
    }

    override fun layoutGravity(gravity: Int) {
        (layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            requestLayout()
        }
    }
}
