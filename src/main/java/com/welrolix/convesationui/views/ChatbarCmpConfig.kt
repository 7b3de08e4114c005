package com.welrolix.convesationui.views

import android.view.Gravity

/**
 * How one part of the chat bar (the agent at its start, the end-chat action at its end) is laid
 * out: its gravity and how its picture sits beside its text.
 */
class ChatbarCmpConfig {

    var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
        private set

    val drawableConfig = DrawableConfig()

    fun setGravity(gravity: Int): ChatbarCmpConfig {
        this.gravity = gravity
        return this
    }

    /** The picture beside a part's text: the space between them, in pixels. */
    class DrawableConfig {
        var compoundDrawablesPadding: Int = 0
            private set

        fun setCompoundDrawablesPadding(padding: Int): DrawableConfig {
            compoundDrawablesPadding = padding
            return this
        }
    }
}
