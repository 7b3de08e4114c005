/*
 * Supplies the e-deposit service to the app-wide Hilt component. Hilt calls provideEDepositService
 * with the eBanking client provider, the API profile and three interceptors. The factory call
 * builds an EDepositService client aimed at the profile's eBanking base URL. The authentication
 * interceptor goes in the network list, and the session redirect and OTVC interceptors go in the
 * application list, in that order.
 */
package com.norledex.edeposit.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.edeposit.data.EDepositService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The method carries no scope annotation, so each injection of EDepositService calls
 * ServiceClientFactory.create again.
 */
@Module
@InstallIn(SingletonComponent::class)
object EDepositModule {

    /** The deposit service on the eBanking client, with the session and verification handling. */
    @Provides
    fun provideEDepositService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): EDepositService = ServiceClientFactory.create(
        EDepositService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )
}
