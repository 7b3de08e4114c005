/*
 * Hosts the e-deposit navigation graph on a screen with the drawer, message centre and
 * authentication helper, and with no action bar controller. onCreate tags its intent with the
 * E_DEPOSIT drawer id before the base setup runs. It then inflates the layout and starts the
 * graph. launchAccounts moves the user to the accounts drawer destination.
 */
package com.norledex.edeposit.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.extensions.setupSystemBackButtonHandling
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.edeposit.R
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EDepositActivity : Hilt_EDepositActivity() {

    override fun hasMessageCentre() = true
    override fun hasDrawer() = true
    override fun hasAuthenticationHelper() = true
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null
    override fun hasActionBarBack() = false
    override fun setForcedScreenOrientation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is written before super.onCreate so it is already on the intent during the
        // base activity's setup.
        intent?.putExtra(
            "drawer",
            SidePanelDrawerType.E_DEPOSIT.id
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edeposit)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The intent's extras, including the drawer id added above, become the start destination's
        // arguments.
        navHostFragment.navController.setGraph(R.navigation.navigation_edeposit, intent.extras)

        setupSystemBackButtonHandling()
    }

    fun launchAccounts() {
        // Builds and starts the launch intent for the MY_ACCOUNTS drawer entry from this activity.
        val intent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, intent)
        startActivity(intent)
    }
}
