/*
 * Does one of three jobs, chosen by the action code. Code 0 builds the sign-on view model factory,
 * code 1 builds the configuration view model factory, and any other code profiles the form fields,
 * starts the login and returns Unit. Everything is read from the fragment's banking activity when
 * invoke runs, so it must be called while the fragment is attached.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.signon.AppResources
import com.norledex.signon.services.SignOnAuthenticationRequestHelper
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

class SignOnFormSupplier(
    private val fragment: SignOnCardAndPasswordFormFragment,
    private val action: Int
):() -> Any?{

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                // The factory gets a new dispatcher provider and the activity's session, account
                // rules, utilities and preferences. The helper cast throws ClassCastException if
                // the registered helper is not a SignOnAuthenticationService.
                SignOnCardAndPasswordViewModelFactory(
                    CoroutineDispatcherProvider(),
                    fragment.requireBankingActivity().requestHelpers.getHelper(
                        SignOnAuthenticationRequestHelper::class.java
                    ) as SignOnAuthenticationService,
                    fragment.requireBankingActivity().sessionInfo,
                    fragment.requireBankingActivity().rules.accountRules,
                    fragment.requireBankingActivity().utilities,
                    fragment.requireBankingActivity().preferences
                )
            }
            1 -> {
                // The repository wraps the fetch-config service, and the app version is read from
                // the current activity.
                ConfigurationViewModelFactory(
                    AppUpgradeHelpers.createRepo(
                        fragment.requireBankingActivity().requestHelpers.getHelper(
                            FetchConfigHelper::class.java
                        ) as FetchConfigService
                    ),
                    AppUpgradeHelpers.getAppVersion(fragment.requireActivity())
                )
            }
            else -> {
                // Profile the form's input fields before signing on
                val fieldNames = mutableSetOf(
                    METRIX.getSafeResourceEntryName(fragment.resources, AppResources.id.edit_text),
                    METRIX.getSafeResourceEntryName(fragment.resources, AppResources.id.et_password)
                )
                // A null profile becomes an empty string, as does a null page id below, so login
                // always receives non-null strings.
                val profile = METRIX.profile(true, fieldNames) ?: ""
                // The cast to ParityActivity throws ClassCastException if the host activity is of
                // another type.
                fragment.viewModel.login(
                    profile,
                    METRIX.getLoginPageId() ?: "",
                    (fragment.requireActivity() as ParityActivity).getSensorData()
                )
                // Returned so that invoke yields a non-null value in this branch, and callers that
                // need a factory must pass 0 or 1.
                Unit
            }
        }
    }
}
