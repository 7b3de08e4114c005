package com.norledex.framework.services

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap

/**
 * The request runner of an activity: one per fragment manager, found by its tag or added on
 * first use.
 */
class InitiatorFragment : BaseInitiatorFragment() {

    companion object {
        const val TAG = "com.norledex.framework.services.InitiatorFragment"

        private val pending = WeakHashMap<FragmentManager, InitiatorFragment>()

        /**
         * Returns the fragment manager's runner, adding one when there is none. The add is
         * committed at once (allowing state loss once the state is saved).
         */
        fun get(fragmentManager: FragmentManager): InitiatorFragment {
            val existing = fragmentManager.findFragmentByTag(TAG)
            if (existing is InitiatorFragment) {
                return existing
            }
            pending[fragmentManager]?.let { return it }
            val fragment = InitiatorFragment()
            val transaction = fragmentManager.beginTransaction().add(fragment, TAG)
            try {
                if (fragmentManager.isStateSaved) {
                    transaction.commitNowAllowingStateLoss()
                } else {
                    transaction.commitNow()
                }
            } catch (e: IllegalStateException) {
                // Inside another transaction the add cannot run at once; it is queued instead,
                // and outcomes wait in the runner until it is attached.
                fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
                pending[fragmentManager] = fragment
                fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f === fragment) {
                            pending.remove(fm)
                            fm.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }, false)
            }
            return fragment
        }
    }
}
