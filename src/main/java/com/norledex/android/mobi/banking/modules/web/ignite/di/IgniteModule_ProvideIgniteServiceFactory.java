/*
 * Supplies the IgniteService binding from an HTTP client provider, an API profile and three
 * interceptors. get() resolves all five providers and routes them through the static
 * provideIgniteService, which can also be called without the factory. create() only stores the
 * providers, so nothing is built until get() runs. The result of the module method is checked for
 * null before it is handed back.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.di;

import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IgniteModule_ProvideIgniteServiceFactory implements Factory<IgniteService> {
  /**
   * Each of these fields is read only inside get(). The five values are passed by position, so the
   * order in provideIgniteService must match the parameter order of the module method.
   */
  public final Provider<EBankingHttpClientProvider> httpClientProviderProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public IgniteModule_ProvideIgniteServiceFactory(
      Provider<EBankingHttpClientProvider> httpClientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public IgniteService get() {
    // This method caches nothing. Whether services share interceptor instances depends on how each
    // interceptor provider is scoped.
    return provideIgniteService(httpClientProviderProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static IgniteModule_ProvideIgniteServiceFactory create(
      Provider<EBankingHttpClientProvider> httpClientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new IgniteModule_ProvideIgniteServiceFactory(httpClientProviderProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  /**
   * Delegates to the single IgniteModule instance and rejects a null result with an exception. A
   * module change that returns null therefore fails here, when the service is injected, and not
   * later at a call site.
   */
  public static IgniteService provideIgniteService(EBankingHttpClientProvider httpClientProvider,
      ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    return Preconditions.checkNotNullFromProvides(IgniteModule.INSTANCE.provideIgniteService(httpClientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
