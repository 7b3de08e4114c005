package com.norledex.tools.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, held for the lifetime of its view. It is either assigned (the
 * no-argument [viewBinding]) or bound from the fragment's view on first read (the [bind]
 * variant); either way it is dropped when the view is destroyed.
 */
class AutoClearedBinding<T : ViewBinding>(
    val fragment: Fragment,
    val bind: ((View) -> T)? = null,
) : ReadWriteProperty<Fragment, T>, ReadOnlyProperty<Fragment, T> {

    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(AutoClearedBindingLifecycleObserver(this@AutoClearedBinding))
                }
            }
        })
    }

    fun clear() {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val binder = bind ?: throw IllegalStateException("${property.name} is read before it is assigned")
        return binder(thisRef.requireView()).also {
            if (thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) binding = it
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}

/** Drops the binding when the view's lifecycle ends. */
class AutoClearedBindingLifecycleObserver(val autoClearedBinding: AutoClearedBinding<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        autoClearedBinding.clear()
    }
}

/** A binding the fragment assigns once it inflates its view. */
fun <T : ViewBinding> Fragment.viewBinding(): AutoClearedBinding<T> = AutoClearedBinding(this)

/** A binding made from the fragment's view with [bind] on first use. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): AutoClearedBinding<T> = AutoClearedBinding(this, bind)
