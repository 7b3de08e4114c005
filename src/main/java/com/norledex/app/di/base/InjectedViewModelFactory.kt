package com.norledex.app.di.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Specialized [ViewModelProvider.Factory] that looks up an injected [Provider] for the requested [ViewModel] class,
 * falling back to the first provider whose key is a subclass of the requested class.
 */
class InjectedViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 1. Try to obtain a Provider directly from modelClass
        var creator: Provider<out ViewModel>? = creators[modelClass]

        // 2. If the direct provider is missing, search for a matching provider.
        if (creator == null) {
            // Falls back to the first registered key that is a subclass of modelClass. With
            // several matches, the pick follows map iteration order.
            creator = creators.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }?.value
            if (creator == null) throw IllegalArgumentException("Unknwon model class $modelClass")
        }

        // Unchecked cast, so a provider registered under the wrong key only fails later at the
        // caller.
        @Suppress("UNCHECKED_CAST")
        // We should always get a provider with the right type. If that's not the case then should throw an exception.
        return creator.get() as T
    }
}
