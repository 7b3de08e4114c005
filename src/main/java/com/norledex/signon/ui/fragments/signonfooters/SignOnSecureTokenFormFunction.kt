/*
 * Supplies lazily evaluated objects for the secure token sign-on fragment, selected by caseIndex.
 * Case 0 builds the secure token view model factory from the fragment's remote content repository,
 * the authentication service, the session and the token argument. Case 1 builds the configuration
 * view model factory. Any other case starts a login and returns Unit so that invoke still yields
 * Any.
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
import com.norledex.signon.ui.viewmodels.SignOnSecureTokenViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnSecureTokenFormFunction(val fragment: SignOnSecureTokenFormFragment, val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = with(fragment) {
        when (caseIndex) {
            0 -> {
                val dispatcherProvider = CoroutineDispatcherProvider()
                // ARG_SECURE_TOKEN must be present in the arguments; without it a RuntimeException
                // is thrown and no factory is built.
                SignOnSecureTokenViewModelFactory(
                    dispatcherProvider,
                    remoteContentRepository,
                    requireBankingActivity().requestHelpers.getHelper(SignOnAuthenticationRequestHelper::class.java) as SignOnAuthenticationService,
                    requireBankingActivity().sessionInfo,
                    requireArguments().getString("ARG_SECURE_TOKEN") ?: throw RuntimeException("SecureToken not provided")
                )
            }
            1 -> {
                // The helper is cast to FetchConfigService, so a helper of any other type fails
                // with a ClassCastException.
                val fetchConfigHelper = (requireBankingActivity().requestHelpers.getHelper(FetchConfigHelper::class.java) as FetchConfigService)
                    ConfigurationViewModelFactory(
                        AppUpgradeHelpers.createRepo(fetchConfigHelper), AppUpgradeHelpers.getAppVersion(requireActivity()))
            }
            else -> {
                // Unlike the express card form, the METRIX profile is built here without a set of
                // tracked field names. Null results fall back to empty strings, and the activity
                // must be a ParityActivity.
                viewModel.login(METRIX.profile(true) ?: "", METRIX.getLoginPageId() ?: "", (requireActivity() as ParityActivity).sensorData)
                Unit
            }
        }
    }
}
