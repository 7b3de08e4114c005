package com.norledex.tools.delegates

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KProperty

/**
 * A property delegate giving the view model of the class given, shared through the activity: a
 * fragment gets its activity's instance, so the fragments of one flow see the same values; an
 * activity (or any other store owner) gets its own. The instance is looked up on first read.
 */
class ViewModelDelegate<T : ViewModel>(private val viewModelClass: Class<T>) {

    private var viewModel: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        viewModel ?: lookUp(thisRef).also { viewModel = it }

    private fun lookUp(owner: Any?): T = when (owner) {
        is Fragment -> ViewModelProvider(owner.requireActivity())[viewModelClass]
        is ComponentActivity -> ViewModelProvider(owner)[viewModelClass]
        is ViewModelStoreOwner -> ViewModelProvider(owner)[viewModelClass]
        else -> throw IllegalStateException("No view model store for ${viewModelClass.simpleName}")
    }
}
