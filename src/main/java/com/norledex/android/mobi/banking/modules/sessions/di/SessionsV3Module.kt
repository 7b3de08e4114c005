package com.norledex.android.mobi.banking.modules.sessions.di

import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SessionsV3Module {

    /**
     * Unscoped: each injection builds a new service on the eBanking base URL. No session
     * interceptors: the call is made before there is a session, with the eBanking client's own
     * headers and cookies.
     */
    @Provides
    fun providesSessionsV3Service(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
    ): SessionsV3Service = ServiceClientFactory.create(
        SessionsV3Service::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        emptyList(),
        emptyList()
    )
}
