package com.norledex.profile.ui

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow

/**
 * A mutable state kept in a [SavedStateHandle] under [key], so it survives process death: [flow]
 * follows it, [value] reads it now, [emit] replaces it. The value must be a type a Bundle holds
 * (Serializable, Parcelable, primitives).
 */
class MutableSavedStateFlowWrapper<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    initialValue: T
) {

    val flow: StateFlow<T> = savedStateHandle.getStateFlow(key, initialValue)

    val value: T
        get() = flow.value

    @Suppress("RedundantSuspendModifier")
    suspend fun emit(value: T) {
        savedStateHandle[key] = value
    }
}
