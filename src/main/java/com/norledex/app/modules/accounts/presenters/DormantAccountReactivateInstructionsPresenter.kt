package com.norledex.app.modules.accounts.presenters

import android.content.Context
import android.view.View
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Capabilities

/**
 * What the reactivation instructions show for [account]: the lines that name the account show
 * only when it is known, and the e-deposit way only when the account takes mobile cheque deposits
 * and eDeposit is on.
 */
class DormantAccountReactivateInstructionsPresenter(
    private val context: Context,
    private val account: Account?,
) {
    val accountTypeSectionVisibility: Int
        get() = if (account != null) View.VISIBLE else View.GONE

    val edepositLinkVisibility: Int
        get() = if (account != null && account.hasCapability(Capabilities.RDC) && BANKING.getRules().hasFeature("EDeposit")) View.VISIBLE else View.GONE

    /** The account's name and number, e.g. "Savings (00123-4567890)". */
    val accountDescription: String
        get() = account?.let { context.getString(R.string.dormant_reactivate_account, it.displayName, it.accountNumber.orEmpty()) }.orEmpty()

    val branchHeading: String
        get() = account?.let { context.getString(R.string.dormant_reactivate_in_branch_heading, it.displayName) }.orEmpty()

    val depositHeading: String
        get() = account?.let { context.getString(R.string.dormant_reactivate_deposit_heading, it.displayName) }.orEmpty()
}
