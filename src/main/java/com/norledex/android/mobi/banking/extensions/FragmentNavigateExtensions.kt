package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Navigates by [actionId] (an action or destination of the fragment's graph) with [bundle] as
 * arguments; nothing happens when the fragment has no nav controller (not in a NavHost).
 */
fun Fragment.navigate(actionId: Int, bundle: Bundle? = null) {
    getNavController()?.navigate(actionId, bundle)
}

/** Starts the screen registered for the launcher [action] from [activity], with [bundle] as extras. */
fun navigateLauncherAction(activity: Activity, action: String, bundle: Bundle? = null) {
    activity.navigateLauncherAction(action, bundle)
}
