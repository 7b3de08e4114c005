/*
 * Supplies lazily evaluated objects for the express card sign-on fragment, selected by caseIndex.
 * Case 0 builds the card view model factory from the banking activity's authentication service,
 * session and account rules plus the card number argument. Case 1 builds the configuration view
 * model factory from the fetch-config service and the app version. Any other case starts a login
 * and returns Unit. Every branch runs in the fragment's scope, so the fragment must be attached
 * for its require calls to succeed.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.signon.services.SignOnAuthenticationRequestHelper
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.signon.ui.viewmodels.SignOnExpressCardViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnExpressCardFormFunction(val fragment: SignOnExpressCardFormFragment, val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = with(fragment) {
        when (caseIndex) {
            0 -> {
                val dispatcherProvider = CoroutineDispatcherProvider()
                // ARG_CARD_NUMBER is mandatory: if it is missing, a RuntimeException is thrown and
                // no factory is built.
                SignOnExpressCardViewModelFactory(
                    dispatcherProvider,
                    requireBankingActivity().requestHelpers.getHelper(SignOnAuthenticationRequestHelper::class.java) as SignOnAuthenticationService,
                    requireBankingActivity().sessionInfo,
                    requireBankingActivity().rules.accountRules,
                    requireArguments().getString("ARG_CARD_NUMBER") ?: throw RuntimeException("Card Number not provided"))
            }
            1 -> {
                // The helper is cast to FetchConfigService, so a helper of any other type fails
                // with a ClassCastException.
                val fetchConfigHelper = (requireBankingActivity().requestHelpers.getHelper(FetchConfigHelper::class.java) as FetchConfigService)
                ConfigurationViewModelFactory(AppUpgradeHelpers.createRepo(fetchConfigHelper), AppUpgradeHelpers.getAppVersion(requireActivity()))
            }
            else -> {
                // Holds the resource entry names of the password edit text and the card number
                // view; because this is a set, duplicate names collapse into one.
                val trackedFieldNames = mutableSetOf(
                    METRIX.getSafeResourceEntryName(resources, binding.passwordField.editText.id),
                    METRIX.getSafeResourceEntryName(resources, binding.cardNumber.id))
                // Null profile or page id values become empty strings, so login always gets
                // non-null values. The activity must be a ParityActivity to supply sensorData.
                cardViewModel.value.login(METRIX.profile(true, trackedFieldNames) ?: "", METRIX.getLoginPageId() ?: "", (requireActivity() as ParityActivity).sensorData)
                Unit
            }
        }
    }
}
