package com.norledex.app.di

import android.content.Context
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.integration.SessionInfo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject fetch these singletons through an entry point. Two
 * SessionInfo types are exposed: the app one is fully qualified because the imported name is the
 * eBanking one.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UpcomingTransactionsModuleDependencies {

    /**
     * Provides the Android application context.
     */
    @ApplicationContext
    fun provideContext(): Context

    /**
     * Provides the API profile.
     */
    fun provideApiProfile(): ApiProfile

    /**
     * Provides the API errors repository.
     */
    fun provideAPIErrorsRepository(): APIErrorsRepository

    /**
     * Provides the app session information.
     */
    fun provideSessionInfo(): com.norledex.app.integration.models.SessionInfo

    /**
     * Provides the eBanking session information.
     */
    fun provideEBankingSessionInfo(): SessionInfo

    /**
     * Provides the eBanking HTTP client provider.
     */
    fun provideEBankingHttpClientProvider(): EBankingHttpClientProvider
}
