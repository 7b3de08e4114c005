/*
 * Hilt bindings for the transfer flow, installed in ViewModelComponent: a TransferFundsService
 * built by ServiceClientFactory against ApiProfile's eBanking base URL, and a Boolean named
 * warmCardStatus taken from the banking customer rules.
 */
package com.norledex.transferfunds.di

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.transferfunds.data.TransferFundsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

/**
 * Neither method is scoped, so every injection calls it again. The authentication and eBanking
 * interceptors go in as network interceptors, and the session redirect and OTVC ones as
 * application interceptors. The warm card flag is false when BANKING is not initialized, because
 * && then skips getRules().
 */
@Module
@InstallIn(ViewModelComponent::class)
object TransferFundsModule {

    /** The transfer service on the eBanking client, with the session and verification handling. */
    @Provides
    fun provideTransferFundsService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        eBankingInterceptor: EBankingInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): TransferFundsService = ServiceClientFactory.create(
        TransferFundsService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor, eBankingInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )

    /** Whether the signed-on client is a warm card client (a card without banking accounts). */
    @Provides
    @Named("warmCardStatus")
    fun provideWarmCardsRule(): Boolean =
        BANKING.isInitialized() && BANKING.getRules().customerRules.isWarmCard
}
