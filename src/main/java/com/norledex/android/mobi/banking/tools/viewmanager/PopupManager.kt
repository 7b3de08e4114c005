package com.norledex.android.mobi.banking.tools.viewmanager

/**
 * Keeps whether a pop-up (such as a feedback form) is on screen, so that no second one opens over
 * it.
 */
class PopupManager {

    var isViewShowing: Boolean = false
        private set

    /** The pop-up on screen was closed. */
    fun onViewDismissed() {
        isViewShowing = false
    }
}
