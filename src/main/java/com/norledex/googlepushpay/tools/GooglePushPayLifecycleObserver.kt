package com.norledex.googlepushpay.tools

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches a fragment view's lifecycle for [delegate]: when the view is destroyed, the delegate's
 * Google Pay manager (bound to that view's activity) is dropped, so the next view gets a new one.
 */
class GooglePushPayLifecycleObserver(
    private val delegate: GooglePushPayManagerDelegate,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.manager = null
    }
}
