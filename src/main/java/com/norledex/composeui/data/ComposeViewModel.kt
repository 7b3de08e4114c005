package com.norledex.composeui.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model with one screen state and a reducer: every dispatched event is folded into the
 * state (reducer(event)(state)) and also handed to eventFlow collectors, for one-off actions such
 * as navigation.
 */
abstract class ComposeViewModel<S, E>(
    initialState: S,
    private val reducer: (E) -> (S) -> S,
) : ViewModel() {
    private val mutableStateFlow = MutableStateFlow(initialState)
    private val mutableEventFlow = MutableSharedFlow<E>(extraBufferCapacity = 64)

    /** The current screen state. */
    val stateFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    /** Every event dispatched, after the state has taken it in. */
    val eventFlow: SharedFlow<E> = mutableEventFlow.asSharedFlow()

    fun dispatchEvent(event: E) {
        mutableStateFlow.update { state -> reducer(event)(state) }
        if (!mutableEventFlow.tryEmit(event)) {
            viewModelScope.launch { mutableEventFlow.emit(event) }
        }
    }
}
