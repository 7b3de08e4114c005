/*
 * Supplies ThreeDsService to the dependency graph from three dependencies: the e-banking HTTP
 * client provider, the API profile and the authentication interceptor. create wraps their
 * providers. Each get resolves all three and passes them to ThreeDsModule.INSTANCE through the
 * static provideThreeDsService.
 */
package com.norledex.threeds.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.threeds.data.ThreeDsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the {@link ThreeDsService} of {@link ThreeDsModule#provideThreeDsService}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDsModule_ProvideThreeDsServiceFactory implements Factory<ThreeDsService> {
  private final Provider<EBankingHttpClientProvider> clientProvider;

  private final Provider<ApiProfile> apiProfileProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  // The three providers are stored unresolved, so building the factory creates none of the
  // dependencies.
  public ThreeDsModule_ProvideThreeDsServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public ThreeDsService get() {
    // The arguments are resolved left to right, in the order of the constructor parameters, on
    // every call. No instance is kept, so two calls reach the module twice.
    return provideThreeDsService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get());
  }

  public static ThreeDsModule_ProvideThreeDsServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new ThreeDsModule_ProvideThreeDsServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider);
  }

  public static ThreeDsService provideThreeDsService(EBankingHttpClientProvider clientProvider,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ThreeDsModule.INSTANCE.provideThreeDsService(clientProvider, apiProfile, authenticationInterceptor));
  }
}
