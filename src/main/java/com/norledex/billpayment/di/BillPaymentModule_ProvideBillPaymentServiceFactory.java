/*
 * Builds the BillPaymentService binding from five providers: an HTTP client provider, an API
 * profile and three interceptors for authentication, session redirect and OTVC. On each get the
 * factory pulls one instance from each provider and hands all five to the module singleton's
 * provideBillPaymentService. The factory keeps no service of its own, so every get asks the module
 * again. Any caching has to come from whoever wraps this factory.
 */
package com.norledex.billpayment.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.billpayment.data.service.BillPaymentService;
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
public final class BillPaymentModule_ProvideBillPaymentServiceFactory implements Factory<BillPaymentService> {
    /**
     * Providers are stored rather than instances, so none of the five dependencies is resolved
     * until get runs.
     */
    public final Provider<EBankingHttpClientProvider> eBankingHttpClientProvider;

    public final Provider<ApiProfile> apiProfileProvider;

    public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    public final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;

    public final Provider<OtvcInterceptor> otvcInterceptorProvider;

    public BillPaymentModule_ProvideBillPaymentServiceFactory(
            Provider<EBankingHttpClientProvider> eBankingHttpClientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        this.eBankingHttpClientProvider = eBankingHttpClientProvider;
        this.apiProfileProvider = apiProfileProvider;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
        this.otvcInterceptorProvider = otvcInterceptorProvider;
    }

    @Override
    public BillPaymentService get() {
        // Java evaluates the arguments left to right, so the HTTP client provider is requested
        // first and the OTVC interceptor last. If any provider throws, the module is never called.
        return provideBillPaymentService(eBankingHttpClientProvider.get(), apiProfileProvider.get(), authenticationInterceptorProvider.get(), sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
    }

    /**
     * The parameter order here, in the constructor and in provideBillPaymentService must stay
     * identical. All five share no type, so a swap fails to compile rather than failing silently.
     */
    public static BillPaymentModule_ProvideBillPaymentServiceFactory create(
            Provider<EBankingHttpClientProvider> eBankingHttpClientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        return new BillPaymentModule_ProvideBillPaymentServiceFactory(eBankingHttpClientProvider, apiProfileProvider, authenticationInterceptorProvider, sessionRedirectInterceptorProvider, otvcInterceptorProvider);
    }

    /**
     * This static form builds the service directly from ready instances. A null result from the
     * module becomes an exception through the provides null check.
     */
    public static BillPaymentService provideBillPaymentService(
            EBankingHttpClientProvider eBankingHttpClientProvider, ApiProfile apiProfile,
            AuthenticationInterceptor authenticationInterceptor,
            SessionRedirectInterceptor sessionRedirectInterceptor,
            OtvcInterceptor otvcInterceptor) {
        return Preconditions.checkNotNullFromProvides(BillPaymentModule.INSTANCE.provideBillPaymentService(eBankingHttpClientProvider, apiProfile, authenticationInterceptor, sessionRedirectInterceptor, otvcInterceptor));
    }
}
