package com.norledex.rallaren

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A click listener that lets one tap through and drops the taps that follow it within
 * [DEBOUNCE_INTERVAL_MS], so a double tap on a button starts its action once. The interval is
 * shared by every instance: a second button tapped right after the first is dropped too, which
 * keeps two screens from being opened by one quick gesture.
 *
 * The action takes the tapped view; the two-argument form also gets the dialog fragment that hosts
 * the view, for listeners of alert buttons that close their dialog themselves.
 */
class DebouncedOnClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {

    /** Forwards the debounced taps to a plain click listener. */
    constructor(listener: View.OnClickListener) : this({ view: View -> listener.onClick(view) })

    /**
     * The action also gets the dialog fragment the tapped view belongs to. A view outside any
     * dialog fragment runs nothing.
     */
    constructor(onDialogClick: (View?, DialogFragment) -> Unit) : this({ view: View ->
        findDialogFragment(view)?.let { dialog -> onDialogClick(view, dialog) }
    })

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DEBOUNCE_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        onClick.invoke(view)
    }

    companion object {
        /** Taps closer together than this to the last accepted tap are dropped. */
        const val DEBOUNCE_INTERVAL_MS = 500L

        @Volatile
        private var lastClickTime = -DEBOUNCE_INTERVAL_MS

        private fun findDialogFragment(view: View?): DialogFragment? {
            if (view == null) {
                return null
            }
            var fragment: Fragment? = try {
                FragmentManager.findFragment<Fragment>(view)
            } catch (e: IllegalStateException) {
                null
            }
            while (fragment != null && fragment !is DialogFragment) {
                fragment = fragment.parentFragment
            }
            return fragment as? DialogFragment
        }
    }
}
