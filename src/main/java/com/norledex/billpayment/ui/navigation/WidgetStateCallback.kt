package com.norledex.billpayment.ui.navigation

import com.norledex.models.ContextualInsightsWidgetState

// Forwards a widget position and its state to the given callback.
public class WidgetStateCallback : (String, ContextualInsightsWidgetState) -> Unit {
    /**
     * Every call goes straight through to this function with the same position and state.
     */
    private val callback: (String, ContextualInsightsWidgetState) -> Unit

    public constructor(callback: (String, ContextualInsightsWidgetState) -> Unit) {
        this.callback = callback
    }

    override fun invoke(pos: String, widgetState: ContextualInsightsWidgetState) {
        callback(pos, widgetState)
    }
}
