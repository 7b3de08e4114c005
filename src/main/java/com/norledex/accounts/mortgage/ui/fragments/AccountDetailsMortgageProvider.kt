/*
 * Supplies one of two dependencies to the mortgage details fragment, chosen by the mode fixed at
 * construction, so that one function type can back two separate delegates. Each call builds a
 * fresh value from the fragment's host activity at that moment. Both branches call requireActivity
 * or requireBankingActivity, which throw unless the fragment is attached.
 */
package com.norledex.accounts.mortgage.ui.fragments

import com.norledex.accounts.mortgage.data.AccountDetailsMortgageRequestHelper
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.framework.services.RequestHelper
import com.norledex.tools.core.CoroutineDispatcherProvider

import lambdas.IndexedFunction

// Mode 0 supplies the account, any other mode the summary view model factory
class AccountDetailsMortgageProvider(
    private val fragment: AccountDetailsMortgageFragment,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // The account id is read from the launching intent's extras, and getStringExtra
                // returns null when the key is absent.
                val accountId = fragment.requireActivity().intent.getStringExtra("KEY_ACCOUNT_ID")
                AccountsManager.getInstance().getAccount(accountId)
            }

            else -> {
                val helper: RequestHelper = fragment.requireBankingActivity().requestHelpers
                    .getHelper(AccountDetailsMortgageRequestHelper::class.java)
                // The helper registered under the request helper class is cast to the service
                // type, and the cast throws ClassCastException if that helper does not implement
                // it.
                val service = helper as AccountDetailsMortgageService
                val account = fragment.account
                val callback = IndexedFunction(22)
                // A missing campaign id is turned into an empty string by orEmpty, so the factory
                // always receives a non-null value.
                val campaignId = fragment.requireBankingActivity().sessionInfo.appConfig
                    .mortgageRenewalOfferCampaignId
                    .orEmpty()
                AccountDetailsMortgageSummaryViewModelFactory(
                    service,
                    account,
                    callback,
                    campaignId,
                    CoroutineDispatcherProvider(),
                    fragment.simpliiBrandProviderUseCase
                )
            }
        }
    }
}
