package com.norledex.digitalpresentment.ui.components

/**
 * The click handlers of the presentment and preview components, one class for all, chosen by
 * [index]. Previews pass them where a component wants an action; a click does nothing.
 */
class ComponentClickHandler(val index: Int) : () -> Unit {
    override fun invoke() {
        // Previews and placeholders have no action to run.
    }
}
