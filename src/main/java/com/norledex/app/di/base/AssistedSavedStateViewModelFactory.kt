/*
 * Creates a ViewModel of type T from the SavedStateHandle it is given.
 */
package com.norledex.app.di.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(
        savedStateHandle: SavedStateHandle,
    ): T
}
