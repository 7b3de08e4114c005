package com.norledex.accounts.mortgage.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The mortgage account details (launcher action ACCOUNT_DETAILS_MORTGAGE): the masthead toolbar
 * that [com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment] sets up, over
 * the mortgage screens' navigation graph. The fragment reads the account id ("KEY_ACCOUNT_ID")
 * from this activity's intent.
 */
@AndroidEntryPoint
class AccountDetailsMortgageActivity : Hilt_AccountDetailsMortgageActivity() {

    override fun hasActionBarBack() = true

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession()) {
            return
        }
        setContentView(R.layout.activity_account_details_mortgage)
        val host = supportFragmentManager.findFragmentById(R.id.mortgage_nav_host_fragment) as NavHostFragment
        host.navController.setGraph(R.navigation.navigation_account_details_mortgage, intent.extras)
    }
}
