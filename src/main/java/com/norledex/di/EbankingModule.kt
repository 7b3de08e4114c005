/*
 * Tells the singleton component how to obtain an AccountDtoConverter. provideAccountConverter has
 * no scope and builds a new converter on each call.
 */
package com.norledex.di

import com.norledex.ebanking.converters.AccountDtoConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the eBanking model converters to injected repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
object EbankingModule {

    @Provides
    fun provideAccountConverter(): AccountDtoConverter = AccountDtoConverter()
}
