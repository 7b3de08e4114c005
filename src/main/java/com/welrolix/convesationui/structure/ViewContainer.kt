package com.welrolix.convesationui.structure

import android.view.View

/**
 * Something the chat UI shows through a view of its own (a feedback bar, a form piece). A
 * container that is itself a view is its own view unless it says otherwise.
 */
interface ViewContainer {

    val view: View?
        get() = this as? View

    /** Puts the shown content back to its first state. */
    fun clear() {}
}
