/*
 * Module in the singleton component whose provideApiProfile hands out the static ApiProfile
 * instance, the same object SERVICES falls back to.
 */
package com.norledex.ebanking

import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the service environment to injected services.
 */
@Module
@InstallIn(SingletonComponent::class)
class EbankingModule {

    @Provides
    fun provideApiProfile(): ApiProfile = ApiProfile.getInstance()
}
