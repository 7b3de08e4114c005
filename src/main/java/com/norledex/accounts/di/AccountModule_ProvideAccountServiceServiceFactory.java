/*
 * Dagger factory that turns five injected providers into an AccountService by calling
 * AccountModule.provideAccountServiceService. There are two ways in: the instance path
 * (constructor or create(), then get()) and the static provideAccountServiceService, which takes
 * values that are already resolved. Both end in the same module call and the same null check.
 */
package com.norledex.accounts.di;

import com.norledex.accounts.data.AccountService;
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

/**
 * Builds the AccountService from the HTTP client provider, the API profile and three interceptors.
 * It is unscoped, so every get() resolves each dependency again and asks the module for a new
 * service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountServiceServiceFactory implements Factory<AccountService> {
  // Each provider matches one parameter of the module method, in the same order, and is only read
  // in get().
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public AccountModule_ProvideAccountServiceServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  @Override
  public AccountService get() {
    // Every call asks each provider again, so a dependency that is itself unscoped is also built
    // anew for each service.
    return provideAccountServiceService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  public static AccountModule_ProvideAccountServiceServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    // Same as calling the constructor; it adds no caching.
    return new AccountModule_ProvideAccountServiceServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static AccountService provideAccountServiceService(
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // injection site; otherwise the service passes through unchanged.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountServiceService(clientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
  }
}
