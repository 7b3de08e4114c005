/*
 * Lets Dagger build a CDCCService: get() takes one HTTP client provider and one API profile from
 * their providers and passes them, with the module, to the static provideCDCCService. That method
 * calls CDCCModule.provideCDCCService and rejects a null result.
 */
package com.norledex.data.cdcc;

import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the CDCC service from CDCCModule. Nothing is cached, so every get() builds a new
 * service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CDCCModule_ProvideCDCCServiceFactory implements Factory<CDCCService> {
  public final CDCCModule module;
  // This provider is asked on every get(), so the module receives whatever client provider that
  // binding's own scope gives at that moment.
  public final Provider<CDCCHttpClientProvider> clientProviderProvider;
  public final Provider<ApiProfile> apiProfileProvider;

  public CDCCModule_ProvideCDCCServiceFactory(CDCCModule module,
      Provider<CDCCHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.module = module;
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  // Both providers are asked before the module is called, so a failing dependency stops the build
  // before any service is made.
  @Override
  public CDCCService get() {
    return provideCDCCService(module, clientProviderProvider.get(), apiProfileProvider.get());
  }

  public static CDCCModule_ProvideCDCCServiceFactory create(CDCCModule module,
      Provider<CDCCHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new CDCCModule_ProvideCDCCServiceFactory(module, clientProviderProvider, apiProfileProvider);
  }

  public static CDCCService provideCDCCService(CDCCModule instance,
      CDCCHttpClientProvider clientProvider, ApiProfile apiProfile) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCDCCService(clientProvider, apiProfile));
  }
}
