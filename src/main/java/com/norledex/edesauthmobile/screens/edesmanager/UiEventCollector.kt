/*
 * Passes view-model UiEvents on to host callbacks. EdesManagerContent hands one instance to
 * collect on the view model's uiEvent flow, so each event is delivered once, on the collecting
 * coroutine.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import kotlinx.coroutines.flow.FlowCollector

/** Hands each [EdesManagerViewModel.UiEvent] to the host callback it is meant for. */
class UiEventCollector(
    private val edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    private val onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    private val event: (EdesAuthEvent) -> Unit,
) : FlowCollector<EdesManagerViewModel.UiEvent> {

    override suspend fun emit(value: EdesManagerViewModel.UiEvent) {
        // The when covers every subtype of the sealed UiEvent, so a new subtype fails to compile
        // until it is routed here.
        when (value) {
            is EdesManagerViewModel.UiEvent.Analytics -> edesAuthAnalytics(value.analytics)
            is EdesManagerViewModel.UiEvent.Event -> event(value.event)
            is EdesManagerViewModel.UiEvent.Complete -> onEdesAuthComplete(value.data)
        }
    }
}
