package com.norledex.app.di.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject

/**
 * Specialized [AbstractSavedStateViewModelFactory] factory for [ViewModel]s that require both the assisted injection of their
 * dependencies and their saved state. This factory can produce [ViewModel]s that require:
 *
 * 1. Assisted injection using an [AssistedSavedStateViewModelFactory]
 * 2. Injection of a [SavedStateHandle].
 */
@Reusable
class InjectedSavedStateViewModelFactory @Inject constructor(private val assistedFactories: MutableMap<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>) {
    /**
     * Each call returns a new factory bound to this owner; defaultArgs seed the SavedStateHandle.
     */
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory {
        return object :
            AbstractSavedStateViewModelFactory(owner, defaultArgs) {

            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Only an exact class match is accepted, with no subclass fallback as in
                // InjectedViewModelFactory. An unregistered class throws here.
                val assistedFactory = assistedFactories[modelClass] ?: throw IllegalArgumentException("Unknown model class $modelClass")
                @Suppress("UNCHECKED_CAST")
                // We should always get a provider with the right type. If that's not the case then should throw an exception.
                val viewModel: ViewModel = assistedFactory.create(handle)
                // Unchecked cast, so a factory registered under the wrong class fails with
                // ClassCastException at the caller, not here.
                return viewModel as T
            }
        }
    }
}
