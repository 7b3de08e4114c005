/*
 * Supplies the content server's Retrofit service to the graph: get() resolves the HTTP client
 * provider and the API profile and passes both to BankingModule.provideAemContentService, which
 * returns the service. The factory stores no service, so each get() resolves both dependencies
 * again.
 */
package com.norledex.android.mobi.banking.base.di;

import com.norledex.android.mobi.banking.base.data.service.AemContentService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BankingModule.provideAemContentService. Unscoped: a new service on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingModule_ProvideAemContentServiceFactory implements Factory<AemContentService> {
  public final Provider<EBankingHttpClientProvider> clientProviderProvider;

  // Read on every get(); the profile goes unchanged to the module method.
  public final Provider<ApiProfile> apiProfileProvider;

  public BankingModule_ProvideAemContentServiceFactory(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public AemContentService get() {
    // The arguments follow the module method's order: client provider first, API profile second.
    return provideAemContentService(clientProviderProvider.get(), apiProfileProvider.get());
  }

  public static BankingModule_ProvideAemContentServiceFactory create(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider) {
    return new BankingModule_ProvideAemContentServiceFactory(clientProviderProvider, apiProfileProvider);
  }

  public static AemContentService provideAemContentService(EBankingHttpClientProvider clientProvider, ApiProfile apiProfile) {
    // Throws a NullPointerException if the module method returns null, so an injected service is
    // never null.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideAemContentService(clientProvider, apiProfile));
  }
}
