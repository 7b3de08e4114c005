/*
 * Hosts PayProOfferFragment in the main content area and implements its two click callbacks. The
 * get-started callback opens the web activity with a PayProOffer for the account, and the
 * no-thanks callback returns to My Accounts. onCreate must run first because it reads the required
 * account id that the get-started action later wraps.
 */
package com.norledex.app.modules.activatecard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.PayProOffer
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.framework.controllers.actionbar.ActionbarController

class PayProOfferActivity : AppBoyActivity(),
    PayProOfferFragment.PayProOfferClickAction {

    private lateinit var accountId:String

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.DEFAULT

    override fun hasMessageCentre(): Boolean = true

    override fun hasActionBarBack(): Boolean = false

    override fun hasDrawer(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_locale)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.replace(R.id.main_content, PayProOfferFragment::class.java, null, null)
            fragmentTransaction.commit()
        }
        // requireNotNull throws IllegalArgumentException with this message when the launching
        // intent lacks KEY_ACCOUNT_ID, so accountId is set before either click callback can read
        // it.
        val extraAccountId = intent.getStringExtra("KEY_ACCOUNT_ID")
        // The extra account id should be non-null
        accountId = requireNotNull(extraAccountId) { "account id cannot be null" }
    }

    override fun onPayProGetStartedButtonClick() {
        // The web launcher target receives the offer under ARG_LAUNCH together with the default
        // drawer selection.
        val bundle = Bundle().apply {
            putSerializable("ARG_LAUNCH", PayProOffer(accountId))
            putSerializable("drawer", SidePanelDrawerType.DEFAULT)
        }
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }

    /**
     * This callback declines the offer without using accountId and goes straight to the My
     * Accounts launcher action.
     */
    override fun onPayProNoThanksButtonClick() {
        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
    }
}
