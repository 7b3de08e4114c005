/*
 * Supplies Dagger with the ManageCardService that a ManageCardModule instance builds from the
 * eBanking HTTP client provider, the API profile and four interceptors: authentication, eBanking,
 * session redirect and OTVC. The factory keeps the module and one provider for each dependency,
 * and create() only wraps them. Every get() pulls a current value from each provider and passes
 * them in that order to the module method. A null result from the module throws instead of
 * reaching callers.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.managecards.service.ManageCardService;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of ManageCardModule.provideManageDebitCardService. Unscoped: a new service client on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCardModule_ProvideManageDebitCardServiceFactory implements Factory<ManageCardService> {
  // Held as an instance, unlike the AppModule singleton, because provideManageDebitCardService is
  // called on this module object.
  public final ManageCardModule module;

  public final Provider<EBankingHttpClientProvider> clientProviderProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<EBankingInterceptor> eBankingInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  // Stores the providers without calling them, so no dependency is created before get().
  public ManageCardModule_ProvideManageDebitCardServiceFactory(ManageCardModule module, Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<EBankingInterceptor> eBankingInterceptorProvider, Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider, Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.module = module;
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.eBankingInterceptorProvider = eBankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public ManageCardService get() {
    // Each provider's get() runs here in argument order, so an unscoped client provider or
    // interceptor yields a new instance for every service built.
    return provideManageDebitCardService(module, clientProviderProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), eBankingInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  // Returns a new factory on each call, and nothing is cached between calls.
  public static ManageCardModule_ProvideManageDebitCardServiceFactory create(ManageCardModule module, Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<EBankingInterceptor> eBankingInterceptorProvider, Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider, Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new ManageCardModule_ProvideManageDebitCardServiceFactory(module, clientProviderProvider, apiProfileProvider, authenticationInterceptorProvider, eBankingInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  // Static form for callers that already hold the dependencies; it runs the same null check as
  // get().
  public static ManageCardService provideManageDebitCardService(ManageCardModule module, EBankingHttpClientProvider clientProvider, ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor, EBankingInterceptor eBankingInterceptor, SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideManageDebitCardService(clientProvider, apiProfile, authenticationInterceptor, eBankingInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
