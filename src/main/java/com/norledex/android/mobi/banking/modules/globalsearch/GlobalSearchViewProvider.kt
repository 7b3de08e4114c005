package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Activity
import android.content.Intent

import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.dfa.BaseDFALauncher

/**
 * Opens the Global Search screen (GlobalSearchFragment, in this package) from a screen's search
 * action and tells the caller once it is on its way, so the caller can track the launch.
 */
class GlobalSearchViewProvider(private val listener: Listener?) {

    /** Told each time Global Search is launched. */
    interface Listener {
        fun onGlobalSearchLaunched()
    }

    /**
     * Starts the banking DFA host activity on top of [activity]; the host creates the search
     * fragment from the class name it is given, as for every DFA screen.
     */
    fun launchGlobalSearch(activity: Activity) {
        // The host reads its side panel entry from "drawer": the one of the screen searched from.
        val drawer = (activity as? SidePanelActivity)?.sidePanelSelection ?: SidePanelDrawerType.DEFAULT
        val intent = Intent(activity, ParityDfaHelperActivity::class.java)
            .putExtra(BaseDFALauncher.EXTRA_FRAGMENT_CLASS, GLOBAL_SEARCH_FRAGMENT)
            .putExtra("drawer", drawer.id)
        activity.startActivity(intent)
        listener?.onGlobalSearchLaunched()
    }

    private companion object {
        const val GLOBAL_SEARCH_FRAGMENT =
            "com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment"
    }
}
