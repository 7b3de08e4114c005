/*
 * Binds OpenBankingRepository to OpenBankingRepositoryImpl in the app-wide component, where the
 * Singleton scope makes the component keep the first instance for every later request.
 */
package com.norledex.openbanking.di

import com.norledex.openbanking.data.OpenBankingRepositoryImpl
import com.norledex.openbanking.domain.OpenBankingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OpenBankingModule {

    @Provides
    @Singleton
    fun provideOpenBankingRepository(): OpenBankingRepository = OpenBankingRepositoryImpl()
}
