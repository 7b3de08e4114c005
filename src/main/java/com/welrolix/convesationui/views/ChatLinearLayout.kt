package com.welrolix.convesationui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.welrolix.convesationui.structure.components.ChatComponent

/** A linear layout that lays out chat components' views in the order they are added. */
open class ChatLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Adds the component's view; a component without a view, or whose view is already placed, adds nothing. */
    fun addCmpView(component: ChatComponent<*>) {
        component.view?.takeIf { it.parent == null }?.let { addView(it) }
    }
}
