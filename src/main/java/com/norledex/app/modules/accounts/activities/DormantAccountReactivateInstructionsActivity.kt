package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.DormantAccountReactivateInstructionsDetailsFragment
import com.norledex.app.modules.accounts.models.DormantAccountReactivateInstructionsViewModel
import com.norledex.ebanking.managers.AccountsManager

/**
 * How to reactivate a dormant account (opened from the deposit details' dormant banner with the
 * account's id as KEY_ACCOUNT_ID): the instructions, whose find-us and eDeposit links open the
 * app's own screens and whose OK closes this screen.
 */
class DormantAccountReactivateInstructionsActivity : ParityActivity(), DormantAccountReactivateInstructionsDetailsFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dormant_account_reactivate_instructions)
        ViewModelProvider(this)[DormantAccountReactivateInstructionsViewModel::class.java].account =
            intent.getStringExtra(KEY_ACCOUNT_ID)?.let { AccountsManager.getInstance().getAccount(it) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.dormant_account_reactivate_instructions_container, DormantAccountReactivateInstructionsDetailsFragment())
                .commit()
        }
    }

    override fun launchCallToActionInternalDeepLink(internalDeepLink: String) {
        launchInternalDeepLink(internalDeepLink)
    }

    companion object {
        const val KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID"
    }
}
