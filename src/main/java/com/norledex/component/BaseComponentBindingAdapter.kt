package com.norledex.component

import com.norledex.framework.ui.views.state.State
import com.norledex.framework.ui.views.state.StateComponent

/**
 * Binding adapters shared by the components: what a layout's `states` attribute (or a caller)
 * hands to a component.
 */
object BaseComponentBindingAdapter {

    /** Shows [states] (messages with their kind) on [view]; null shows none. */
    @JvmStatic
    fun setStateList(view: StateComponent, states: List<State>?) {
        view.stateList = states ?: emptyList()
    }
}
