package com.norledex.upcomingtransactions.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.extensions.setupSystemBackButtonHandling
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.upcomingtransactions.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The client's upcoming (scheduled) bill payments, transfers and e-Transfers: the list, the
 * details of one, cancelling it, and the e-Transfers that failed. Started by the
 * UPCOMING_TRANSACTIONS launcher action; its extras (such as "filter_category") reach the list.
 */
@AndroidEntryPoint
class UpcomingTransactionsActivity : Hilt_UpcomingTransactionsActivity() {

    override fun hasMessageCentre() = true
    override fun hasDrawer() = true
    override fun hasAuthenticationHelper() = true
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null
    override fun hasActionBarBack() = false
    override fun setForcedScreenOrientation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.putExtra("drawer", SidePanelDrawerType.UPCOMING_TRANSACTIONS.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcoming_transactions)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.upcomingTransactionsNavHost) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.navigation_upcoming_transactions, intent.extras)
        setupSystemBackButtonHandling()
    }
}
