package com.norledex.faq.di

import com.norledex.ebanking.SERVICES
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object FaqModule {

    /**
     * The configured brand name ("cibc", "pcf", "simplii"...), read from the configuration on each
     * injection, which picks the brand's content folders.
     */
    @Provides
    @Named("brand")
    fun provideBrand(): String = SERVICES.config.brandName
}
