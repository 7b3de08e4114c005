/*
 * Supplies FaqService to the graph by taking the HTTP client provider and the API profile from
 * their providers on each get() and passing both to FaqModule.provideFaqService. Nothing is cached
 * here, so each get() builds a new service client. The static provideFaqService serves callers
 * that already hold both dependencies.
 */
package com.norledex.faq.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.faq.data.FaqService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqModule_ProvideFaqServiceFactory implements Factory<FaqService> {
    public final Provider<EBankingHttpClientProvider> clientProviderProvider;
    public final Provider<ApiProfile> apiProfileProvider;

    public FaqModule_ProvideFaqServiceFactory(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
        this.clientProviderProvider = clientProviderProvider;
        this.apiProfileProvider = apiProfileProvider;
    }

    @Override
    public FaqService get() {
        // Both dependencies are fetched from their providers on every call, so their sharing
        // depends only on how those providers are bound.
        return provideFaqService(clientProviderProvider.get(), apiProfileProvider.get());
    }

    public static FaqModule_ProvideFaqServiceFactory create(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
        return new FaqModule_ProvideFaqServiceFactory(clientProviderProvider, apiProfileProvider);
    }

    public static FaqService provideFaqService(EBankingHttpClientProvider clientProvider, ApiProfile apiProfile) {
        // checkNotNullFromProvides turns a null service from the module into an error at provision
        // time.
        return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideFaqService(clientProvider, apiProfile));
    }
}
