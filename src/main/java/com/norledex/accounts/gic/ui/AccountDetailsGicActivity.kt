package com.norledex.accounts.gic.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The GIC account details (launcher action ACCOUNT_DETAILS_GIC): the GIC screens' navigation
 * graph, started with this activity's extras (the account id and its GIC flags).
 */
@AndroidEntryPoint
class AccountDetailsGicActivity : Hilt_AccountDetailsGicActivity() {

    override fun hasActionBarBack() = true

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession()) {
            return
        }
        setContentView(R.layout.activity_account_details_gic)
        // The graph is set here, not in the layout, so its screens see the launch extras.
        val host = supportFragmentManager.findFragmentById(R.id.gic_nav_host_fragment) as NavHostFragment
        host.navController.setGraph(R.navigation.navigation_account_details_gic, intent.extras)
    }
}
