package com.norledex.android.mobi.banking

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType

/**
 * Which screens, named by their launcher action, the side panel offers before and after sign-on.
 */
object LauncherActions {

    /** True when a side-panel entry that needs no sign-on opens this action. */
    fun isPreSignOn(action: String?): Boolean =
        action != null && SidePanelDrawerType.values().any { it.action == action && it.preSignOn }

    /** True when a side-panel entry for signed-on customers opens this action. */
    fun isPostSignOn(action: String?): Boolean =
        action != null && SidePanelDrawerType.values().any { it.action == action && !it.preSignOn }
}
