/*
 * Supplies the credit card service to the dependency graph by pulling its four inputs from
 * providers and passing them to the account module's provide method. get() resolves the inputs and
 * hands them to the static provideAccountCreditCardService. That method calls the module's single
 * instance and rejects a null result with a NullPointerException, so callers never receive null.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.network.AccountCreditCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds AccountCreditCardService from the HTTP client provider, the API profile and two
 * interceptors. Unscoped: every get() asks the module for a new service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountCreditCardServiceFactory implements Factory<AccountCreditCardService> {
  // Each provider field is resolved only inside get(), never at construction, so building the
  // factory triggers no lookups.
  public final Provider<EBankingHttpClientProvider> clientProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

  public AccountModule_ProvideAccountCreditCardServiceFactory(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
  }

  @Override
  public AccountCreditCardService get() {
    // The four get() calls run in argument order, client provider first and session redirect
    // interceptor last. Because this factory keeps nothing, every call reaches the module again
    // with whatever those providers return at that moment.
    return provideAccountCreditCardService(clientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
  }

  // Static entry point for wiring the factory; it only stores the providers and resolves none of
  // them.
  public static AccountModule_ProvideAccountCreditCardServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProvider, Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
    return new AccountModule_ProvideAccountCreditCardServiceFactory(clientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
  }

  public static AccountCreditCardService provideAccountCreditCardService(
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so a missing service fails here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountCreditCardService(clientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
  }
}
