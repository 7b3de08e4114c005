package com.norledex.android.mobi.banking.tools.viewmanager

import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.framework.fragments.alert.SimpleAlertFragment

/**
 * Keeps whether a pop-up (such as a feedback form) is on screen, so that no second one opens over
 * it. Pop-ups asked for while one shows ([show]) wait in line and show, in order, as each closes.
 */
class PopupManager {

    var isViewShowing: Boolean = false
        private set

    private val waiting = ArrayDeque<ViewType>()

    /** Shows [viewType] now when no pop-up is on screen, else after the ones before it. */
    fun show(viewType: ViewType) {
        waiting.addLast(viewType)
        if (!isViewShowing) showNext()
    }

    /** The pop-up on screen was closed: the next waiting one shows. */
    fun onViewDismissed() {
        isViewShowing = false
        showNext()
    }

    private fun showNext() {
        val next = waiting.removeFirstOrNull() ?: return
        isViewShowing = true
        next.show(SimpleAlertFragment.DismissListener { onViewDismissed() })
    }
}
