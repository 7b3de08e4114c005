/*
 * Returns one of two view models chosen by the requested class, testing the list view model first
 * and then the details one, and throws IllegalArgumentException for any other class. Both view
 * models from one factory get the same service instance, which is built on first use and then
 * kept. Only the list view model gets the date header formatter and the flag read from the drawer
 * rules, and both are read again on each create call.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.app.di.UpcomingTransactionsModuleDependencies
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.upcomingtransactions.service.UpcomingTransactionsApi
import com.norledex.upcomingtransactions.service.UpcomingTransactionsService
import dagger.hilt.android.EntryPointAccessors

/**
 * Builds the upcoming transactions view models, which Hilt does not provide, from the singletons of
 * [UpcomingTransactionsModuleDependencies]: the scheduled transaction service on the eBanking
 * client, the API errors, and whether the client's e-Transfers are read too.
 */
class UpcomingViewModelFactory(context: Context) : ViewModelProvider.Factory {

    /**
     * Looked up once, when the factory is built. The application context is passed so the entry
     * point is found on the application, whatever context the caller holds.
     */
    private val dependencies = EntryPointAccessors.fromApplication(
        context.applicationContext, UpcomingTransactionsModuleDependencies::class.java
    )

    /**
     * Built by the first create call rather than in the constructor, so a factory that never
     * creates a view model builds no client.
     */
    private val service: UpcomingTransactionsService by lazy {
        val sessionInfo = dependencies.provideEBankingSessionInfo()
        UpcomingTransactionsService(
            ServiceClientFactory.create(
                UpcomingTransactionsApi::class.java,
                dependencies.provideEBankingHttpClientProvider(),
                dependencies.provideApiProfile().eBankingBaseUrl,
                listOf(AuthenticationInterceptor(), EBankingInterceptor()),
                listOf(SessionRedirectInterceptor(sessionInfo), OtvcInterceptor(sessionInfo))
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(UpcomingTransactionsViewModel::class.java) -> {
            // The rules are fetched on every create call, so a view model created later sees their
            // values at that time.
            val rules = BANKING.getRules().drawerItemRules
            // A date that DateUtils.formatDate can't format gives an empty header text, through
            // orEmpty, instead of null.
            UpcomingTransactionsViewModel(
                upcomingTransactionsService = service,
                apiErrorsRepo = dependencies.provideAPIErrorsRepository(),
                dateHelper = { date -> DateUtils.formatDate(date, DATE_HEADER_FORMAT).orEmpty() },
                fetchRallaRen = rules.isRallaRenRegistered() && rules.hasRallaRenFeature(),
                dispatcherProvider = CoroutineDispatcherProvider()
            ) as T
        }
        modelClass.isAssignableFrom(TransactionDetailsViewModel::class.java) ->
            TransactionDetailsViewModel(service) as T
        else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
    }

    private companion object {
        const val DATE_HEADER_FORMAT = "EEEE, MMM d, yyyy"
    }
}
