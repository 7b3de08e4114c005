/*
 * Hands TransferFundsService to Dagger by holding one Provider for each of the six parameters of
 * TransferFundsModule.provideTransferFundsService. The static create builds the factory from those
 * Providers. get() pulls a value from every Provider on each call and passes them on to the
 * module. The static provideTransferFundsService then calls the Kotlin object through INSTANCE and
 * rejects a null result.
 */
package com.norledex.transferfunds.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.transferfunds.data.TransferFundsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the binding is neither scoped nor qualified, like the module
 * method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferFundsModule_ProvideTransferFundsServiceFactory implements Factory<TransferFundsService> {
    /**
     * Providers rather than values, so no dependency is obtained until get() runs.
     */
    private final Provider<EBankingHttpClientProvider> clientProvider;
    private final Provider<ApiProfile> apiProfileProvider;
    private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
    private final Provider<EBankingInterceptor> eBankingInterceptorProvider;
    private final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;
    private final Provider<OtvcInterceptor> otvcInterceptorProvider;

    /**
     * Only stores the Providers; nothing is resolved at construction.
     */
    public TransferFundsModule_ProvideTransferFundsServiceFactory(
            Provider<EBankingHttpClientProvider> clientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<EBankingInterceptor> eBankingInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        this.clientProvider = clientProvider;
        this.apiProfileProvider = apiProfileProvider;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.eBankingInterceptorProvider = eBankingInterceptorProvider;
        this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
        this.otvcInterceptorProvider = otvcInterceptorProvider;
    }

    @Override
    public TransferFundsService get() {
        // Nothing here caches the service, so each get() asks every Provider again and calls the
        // module anew. The argument order must match the module method's parameters.
        return provideTransferFundsService(clientProvider.get(), apiProfileProvider.get(),
                authenticationInterceptorProvider.get(), eBankingInterceptorProvider.get(),
                sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
    }

    /**
     * Static way to build the factory; it does no more than the constructor.
     */
    public static TransferFundsModule_ProvideTransferFundsServiceFactory create(
            Provider<EBankingHttpClientProvider> clientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<EBankingInterceptor> eBankingInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        return new TransferFundsModule_ProvideTransferFundsServiceFactory(clientProvider, apiProfileProvider,
                authenticationInterceptorProvider, eBankingInterceptorProvider,
                sessionRedirectInterceptorProvider, otvcInterceptorProvider);
    }

    /**
     * Usable without a factory instance, with dependencies already in hand.
     */
    public static TransferFundsService provideTransferFundsService(EBankingHttpClientProvider clientProvider,
            ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
            EBankingInterceptor eBankingInterceptor, SessionRedirectInterceptor sessionRedirectInterceptor,
            OtvcInterceptor otvcInterceptor) {
        // INSTANCE is the single object behind TransferFundsModule; checkNotNullFromProvides
        // throws if the module returned null, so the failure shows at injection.
        return Preconditions.checkNotNullFromProvides(TransferFundsModule.INSTANCE.provideTransferFundsService(
                clientProvider, apiProfile, authenticationInterceptor, eBankingInterceptor,
                sessionRedirectInterceptor, otvcInterceptor));
    }
}
