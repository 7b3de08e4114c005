package com.norledex.accounts.di

import com.norledex.accounts.gic.data.AccountDetailsGicService
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The services of the account details screens (GIC).
 */
@Module
@InstallIn(SingletonComponent::class)
object AccountsModule {

    /**
     * The GIC details service sends the authentication header and follows session redirects and
     * one-time verification challenges, like the accounts service.
     */
    @Provides
    fun provideAccountDetailsGicService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): AccountDetailsGicService = ServiceClientFactory.create(
        AccountDetailsGicService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )
}
