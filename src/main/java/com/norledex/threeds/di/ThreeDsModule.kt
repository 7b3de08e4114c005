package com.norledex.threeds.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.api.ApiProfile
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.data.ThreeDsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The 3-D Secure service client and the analytics of the 3-D Secure screens. */
@Module
@InstallIn(SingletonComponent::class)
object ThreeDsModule {

    /** Unscoped: a new client on every injection, at the eBanking base URL. */
    @Provides
    fun provideThreeDsService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
    ): ThreeDsService = ServiceClientFactory.create(
        ThreeDsService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        emptyList()
    )

    /** The analytics under the brand's prefix. */
    @Provides
    fun provideThreeDsAnalyticsTracking(brandChecker: SimpliiBrandProviderUseCase): ThreeDsAnalytics =
        ThreeDsAnalytics(if (brandChecker()) "simplii" else "cibc")
}
