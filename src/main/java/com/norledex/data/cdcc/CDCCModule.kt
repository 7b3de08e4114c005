/*
 * Hilt module in the singleton component that supplies CDCCService, built by ServiceClientFactory
 * from the CDCC HTTP client provider and the profile's eBanking base URL.
 */
package com.norledex.data.cdcc

import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CDCCModule {

    /**
     * The method has no scope annotation, so it runs again for every injection of CDCCService.
     */
    @Provides
    fun provideCDCCService(
        clientProvider: CDCCHttpClientProvider,
        apiProfile: ApiProfile,
    ): CDCCService = ServiceClientFactory.create(
        CDCCService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        emptyList(),
        emptyList(),
    )
}
