/*
 * Supplies data-bound values for the replace lost/stolen card confirmation screen. In init it
 * takes the account id from the view model, reads the account from AccountsManager and computes
 * the lost/stolen date and the replaced-within-session flag once, so later changes are not picked
 * up. The bindable getters combine these with the session user and the credit card rules to decide
 * Google Pay link visibility, the mailing address and the confirmation message. onActivityStart
 * hides account details and the earlier step fragments from accessibility and exposes this one;
 * onActivityStop restores only account details.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardConfirmationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardDetailsFragment
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardVerificationFragment
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.tools.system.SupportUtils

class ReplaceLostStolenCardConfirmationPresenter(
    val activity: FragmentActivity?,
    private val activeModel: ReplaceLostStolenCardViewModel
) : BaseObservable() {

    val account: Account?

    private val cardManagementHelper = CardManagementHelper()
    private val lostStolenDate: String?
    private val isReplacedWithinSession: Boolean

    init {
        val accountId = activeModel.getAccount().id
        // Only the id is reused from the view model; the Account object comes from
        // AccountsManager.
        account = AccountsManager.getInstance().getAccount(accountId)
        lostStolenDate = cardManagementHelper.getLostStolenDate(account)
        isReplacedWithinSession = cardManagementHelper.isReplaceLostStolenAccountReplacedWithinSession(accountId)
    }

    @Bindable
    fun getGooglePayDeepLinkVisibility(): Int {
        val creditCardAccountRules = BANKING.getRules().getCreditCardAccountRules()
        // All three conditions must hold; for example, an eligible card that is also the access
        // card gives GONE.
        return if (creditCardAccountRules.shouldShowSetupGooglePay() && activeModel.isGooglePayCardEligible() && !isAccessCardReplaced()) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getReplaceCardConfirmationAddress(): String {
        val user = BANKING.getSessionInfo().user
        // Returns an empty string when there is no session user or no formatted address.
        return user?.formattedAddress ?: ""
    }

    @Bindable
    fun getReplaceCardConfirmationMessage(): CharSequence {
        return activity?.let {
            // The date is put into the string resource before HTML conversion; a null activity
            // gives an empty message.
            SupportUtils.convertHtml(it.getString(R.string.replace_card_confirmation_content, lostStolenDate))
        }?: ""
    }

    fun getShouldDisplayAddress(): Boolean {
        return isReplacedWithinSession
    }

    @Bindable
    fun isAccessCardReplaced(): Boolean {
        val accessCardNumber = BANKING.sessionInfo.user?.customerInfo?.id
        // True when the session customer id equals this account's number, meaning the replaced
        // card is the access card.
        return accessCardNumber == account!!.number
    }

    fun onActivityStart() {
        cardManagementHelper.setAccountDetailsAccessibility(activity, false)
        cardManagementHelper.setCardManagementFragmentAccessibility(
            activity,
            ReplaceLostStolenCardDetailsFragment::class.java,
            false
        )
        cardManagementHelper.setCardManagementFragmentAccessibility(
            activity,
            ReplaceLostStolenCardVerificationFragment::class.java,
            false
        )
        // Of the step fragments, only the confirmation fragment is left accessible.
        cardManagementHelper.setCardManagementFragmentAccessibility(
            activity,
            ReplaceLostStolenCardConfirmationFragment::class.java,
            true
        )
    }

    fun onActivityStop() {
        cardManagementHelper.setAccountDetailsAccessibility(activity, true)
    }
}
