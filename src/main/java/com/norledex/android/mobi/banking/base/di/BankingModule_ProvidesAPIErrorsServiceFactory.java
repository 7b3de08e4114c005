/*
 * Supplies the Retrofit service for the error-message catalogue: get() resolves the HTTP client
 * provider and the API profile and passes both to BankingModule.providesAPIErrorsService, which
 * returns the service. It takes the same two inputs as the content service factory but calls a
 * separate module method.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.service.APIErrorsService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BankingModule.providesAPIErrorsService. Unscoped: a new service on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingModule_ProvidesAPIErrorsServiceFactory implements Factory<APIErrorsService> {
  public final Provider<EBankingHttpClientProvider> clientProviderProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvidesAPIErrorsServiceFactory(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public APIErrorsService get() {
    // Both providers are resolved again on every call before the module method runs.
    return providesAPIErrorsService(clientProviderProvider.get(), apiProfileProvider.get());
  }

  // Builds the factory from the two providers, just as the constructor does.
  public static BankingModule_ProvidesAPIErrorsServiceFactory create(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvidesAPIErrorsServiceFactory(clientProviderProvider, apiProfileProvider);
  }

  public static APIErrorsService providesAPIErrorsService(EBankingHttpClientProvider clientProvider, ApiProfile apiProfile) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.providesAPIErrorsService(clientProvider, apiProfile));
  }
}
