/*
 * Supplies ProfileService to view models through Hilt, which installs the module in
 * ViewModelComponent. The single provider builds the service with ServiceClientFactory, using the
 * client from EBankingHttpClientProvider and the eBankingBaseUrl of ApiProfile.
 * AuthenticationInterceptor goes in the network-interceptor list. SessionRedirectInterceptor and
 * OtvcInterceptor go in the application list in that order. No scope annotation is present, so
 * each injection of ProfileService calls the provider again.
 */
package com.norledex.profile.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.profile.data.ProfileService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Being an object, the module is called through its single INSTANCE, as the factory's static
 * provideProfileService does; Dagger has no module instance to construct.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ProfileModule {

    /** The profile service on the eBanking client, with the session and verification handling. */
    @Provides
    fun provideProfileService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): ProfileService = ServiceClientFactory.create(
        ProfileService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )
}
