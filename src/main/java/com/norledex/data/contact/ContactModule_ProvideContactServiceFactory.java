/*
 * Lets Dagger build a ContactService on demand. The component passes in the module and one
 * provider for each parameter of ContactModule.provideContactService. get() pulls one value from
 * each provider and hands them to the static provideContactService, which calls the module method
 * and rejects a null result. The constructor, create and the static method take these arguments in
 * the order of the module method's parameters, so that order has to match for the call to
 * type-check.
 */
package com.norledex.data.contact;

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
 * Supplies the contact service from ContactModule. Nothing is cached, so every get() builds a new
 * service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_ProvideContactServiceFactory implements Factory<ContactService> {
  // The module instance whose provideContactService does the building; every get() uses this same
  // instance.
  public final ContactModule module;
  public final Provider<EBankingHttpClientProvider> clientProviderProvider;
  public final Provider<ApiProfile> apiProfileProvider;
  // Each interceptor provider is asked again on every get(), so each new service receives whatever
  // instance that interceptor's own binding gives.
  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
  public final Provider<EBankingInterceptor> eBankingInterceptorProvider;
  public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;
  public final Provider<OtvcInterceptor> otvcInterceptorProvider;

  public ContactModule_ProvideContactServiceFactory(ContactModule module,
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    this.module = module;
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.eBankingInterceptorProvider = eBankingInterceptorProvider;
    this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    this.otvcInterceptorProvider = otvcInterceptorProvider;
  }

  // The providers are asked in the order of the module method's parameters. A provider that throws
  // stops the build before the module is called.
  @Override
  public ContactService get() {
    return provideContactService(module, clientProviderProvider.get(), apiProfileProvider.get(),
        authenticationInterceptorProvider.get(), eBankingInterceptorProvider.get(),
        sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
  }

  // Takes the same arguments in the same order as the constructor and only forwards them to it.
  public static ContactModule_ProvideContactServiceFactory create(ContactModule module,
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<EBankingInterceptor> eBankingInterceptorProvider,
      Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
      Provider<OtvcInterceptor> otvcInterceptorProvider) {
    return new ContactModule_ProvideContactServiceFactory(module, clientProviderProvider,
        apiProfileProvider, authenticationInterceptorProvider, eBankingInterceptorProvider,
        sessionRedirectInterceptorProvider, otvcInterceptorProvider);
  }

  public static ContactService provideContactService(ContactModule instance,
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile,
      AuthenticationInterceptor authenticationInterceptor, EBankingInterceptor eBankingInterceptor,
      SessionRedirectInterceptor sessionRedirectInterceptor, OtvcInterceptor otvcInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if ServiceClientFactory.create hands
    // back null through the module, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContactService(clientProvider,
        apiProfile, authenticationInterceptor, eBankingInterceptor, sessionRedirectInterceptor,
        otvcInterceptor));
  }
}
