/*
 * Holds the text and component state for one row that StateComponent draws.
 */
package com.norledex.framework.ui.views.state

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.component.ComponentState

@Keep
@StabilityInferred(parameters = 0)
data class State(var stateText: CharSequence, var componentState: ComponentState)
