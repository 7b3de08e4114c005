/*
 * Supplies the autopay eligibility service from the HTTP client provider, the API profile and two
 * interceptors. The empty scope metadata marks it as unscoped, so every get() resolves all four
 * providers again and calls the account module's provide method anew. The static provide method
 * wraps that call in a null check.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.app.modules.accounts.data.AutopayEligibilityService;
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
public final class AccountModule_ProvideAutopayEligibilityServiceFactory implements Factory<AutopayEligibilityService> {
    /**
     * Named clientProviderProvider because it is a provider of the EBankingHttpClientProvider;
     * get() passes its result on as the clientProvider argument.
     */
    public final Provider<EBankingHttpClientProvider> clientProviderProvider;
    public final Provider<ApiProfile> apiProfileProvider;
    public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
    public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

    /**
     * Stores the four providers without querying them.
     */
    public AccountModule_ProvideAutopayEligibilityServiceFactory(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
        this.clientProviderProvider = clientProviderProvider;
        this.apiProfileProvider = apiProfileProvider;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
    }

    @Override
    public AutopayEligibilityService get() {
        // Lookups happen in declaration order: client provider, API profile, authentication
        // interceptor, then session redirect interceptor.
        return provideAutopayEligibilityService(clientProviderProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get());
    }

    /**
     * Static factory entry point; it is equivalent to calling the constructor with the same four
     * providers.
     */
    public static AccountModule_ProvideAutopayEligibilityServiceFactory create(Provider<EBankingHttpClientProvider> clientProviderProvider, Provider<ApiProfile> apiProfileProvider, Provider<AuthenticationInterceptor> authenticationInterceptorProvider, Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider) {
        return new AccountModule_ProvideAutopayEligibilityServiceFactory(clientProviderProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider);
    }

    public static AutopayEligibilityService provideAutopayEligibilityService(EBankingHttpClientProvider clientProvider, ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor, SessionRedirectInterceptor sessionRedirectInterceptor) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // consumers of the service can rely on a non-null instance.
        return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAutopayEligibilityService(clientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor));
    }
}
