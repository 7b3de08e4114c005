/*
 * Supplies a GooglePushPayManager to a fragment as a lazily created, cached property. The first
 * read builds the manager from the fragment's activity. Fragment lifecycle callbacks attach an
 * observer to each new view lifecycle owner. When that view is destroyed the cache is cleared, so
 * the next read builds a fresh manager.
 */
package com.norledex.googlepushpay.tools

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import java.lang.ref.WeakReference

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GooglePushPayManagerDelegate(fragment: Fragment) : ReadOnlyProperty<Fragment, GooglePushPayManager> {
    internal var manager: GooglePushPayManager? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): GooglePushPayManager {
        var currentManager = manager
        if (currentManager == null) {
            // requireActivity throws if the fragment is not attached, so reads must happen while
            // it is attached.
            currentManager = GooglePushPayManager(WeakReference(thisRef.requireActivity()))
            manager = currentManager
        }
        return currentManager ?: throw RuntimeException("Attempting to use GooglePushPayManager outside of lifecycle")
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the cached manager once the fragment's view is destroyed.
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewOwner ->
                viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        manager = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not bound to any lifecycle, so the matching removeObserver in
                // onDestroy keeps it from outliving the fragment.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }
}
