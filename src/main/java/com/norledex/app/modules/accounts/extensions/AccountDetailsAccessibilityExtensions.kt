package com.norledex.app.modules.accounts.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.google.android.material.appbar.AppBarLayout

/**
 * With a screen reader, moving the focus onto a view of the collapsing app bar [appBarId] expands
 * the bar, so the focused view is shown rather than scrolled away.
 */
fun setupAccessibilityAppbarExpansion(activity: Activity, appBarId: Int) {
    val appBar = activity.findViewById<View>(appBarId) as? AppBarLayout ?: return
    appBar.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                appBar.setExpanded(true, true)
            }
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }
}
