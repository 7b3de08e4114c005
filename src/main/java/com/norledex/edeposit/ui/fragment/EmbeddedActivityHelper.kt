package com.norledex.edeposit.ui.fragment

import android.app.Activity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType

/** Opens the banking screens outside the deposit flow. */
object EmbeddedActivityHelper {

    /** The client's accounts (the home of web banking). */
    fun startWebBankingActivityToHome(activity: Activity) {
        val controller = SidePanelDrawerController()
        val intent = controller.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        controller.resolveLauncher(activity, intent)
        activity.startActivity(intent)
    }
}
