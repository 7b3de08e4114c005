package com.norledex.android.mobi.banking.integration

import android.app.Activity
import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

/**
 * Opens the web screen with extras the caller has put together: what to show (ARG_LAUNCH, for
 * example a plain page with its ARG_URL and ARG_TITLE_RES), the side panel entry ("drawer"), the
 * masthead button (ARG_NAVIGATION_TYPE) and the page's switches (SMART_SEARCH, NEW_NAV_ICONS).
 */
class GenericLaunchActions {

    fun launch(activity: Activity, extras: Bundle?) {
        activity.navigateLauncherAction(WEB_ACTIVITY_ACTION, extras, 0)
    }

    companion object {
        const val WEB_ACTIVITY_ACTION = "com.norledex.mobi.android.WEB_ACTIVITY"
    }
}
