package com.norledex.faq.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.faq.data.FaqService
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

    /** The FAQ content service on the eBanking client (public content: no session headers). */
    @Provides
    fun provideFaqService(clientProvider: EBankingHttpClientProvider, apiProfile: ApiProfile): FaqService =
        ServiceClientFactory.create(FaqService::class.java, clientProvider, apiProfile.eBankingBaseUrl, emptyList(), emptyList())
}
