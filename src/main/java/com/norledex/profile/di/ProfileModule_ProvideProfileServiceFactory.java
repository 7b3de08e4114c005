/*
 * Creates ProfileService instances for Dagger by forwarding to
 * ProfileModule.provideProfileService. The five Provider fields are stored at construction and
 * read only in get, so each dependency is resolved on every get call rather than when the factory
 * is built. The static create and provideProfileService let callers build the factory or run the
 * provider method without an instance. get goes through the static method, so both paths share the
 * same null check.
 */
package com.norledex.profile.di;

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.profile.data.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
    /**
     * Holding Providers rather than values defers every lookup of a dependency until get runs.
     */
    private final Provider<EBankingHttpClientProvider> clientProvider;
    private final Provider<ApiProfile> apiProfileProvider;
    private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;
    private final Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider;
    private final Provider<OtvcInterceptor> otvcInterceptorProvider;

    public ProfileModule_ProvideProfileServiceFactory(
            Provider<EBankingHttpClientProvider> clientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        this.clientProvider = clientProvider;
        this.apiProfileProvider = apiProfileProvider;
        this.authenticationInterceptorProvider = authenticationInterceptorProvider;
        this.sessionRedirectInterceptorProvider = sessionRedirectInterceptorProvider;
        this.otvcInterceptorProvider = otvcInterceptorProvider;
    }

    /**
     * Each call builds a new ProfileService; the factory keeps no instance between calls.
     */
    @Override
    public ProfileService get() {
        // Arguments are fetched in the order of the module method's parameters, and each
        // provider's get runs once per call.
        return provideProfileService(clientProvider.get(), apiProfileProvider.get(),
                authenticationInterceptorProvider.get(),
                sessionRedirectInterceptorProvider.get(), otvcInterceptorProvider.get());
    }

    /**
     * Same as the constructor; it adds no caching, so two calls give two independent factories.
     */
    public static ProfileModule_ProvideProfileServiceFactory create(
            Provider<EBankingHttpClientProvider> clientProvider,
            Provider<ApiProfile> apiProfileProvider,
            Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
            Provider<SessionRedirectInterceptor> sessionRedirectInterceptorProvider,
            Provider<OtvcInterceptor> otvcInterceptorProvider) {
        return new ProfileModule_ProvideProfileServiceFactory(clientProvider, apiProfileProvider,
                authenticationInterceptorProvider,
                sessionRedirectInterceptorProvider, otvcInterceptorProvider);
    }

    /**
     * Static so the provider method can be called with plain values, for example from a component
     * that already holds the dependencies, without building a factory.
     */
    public static ProfileService provideProfileService(EBankingHttpClientProvider clientProvider,
            ApiProfile apiProfile, AuthenticationInterceptor authenticationInterceptor,
            SessionRedirectInterceptor sessionRedirectInterceptor,
            OtvcInterceptor otvcInterceptor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because the @Provides method carries no @Nullable; otherwise it returns the
        // service unchanged.
        return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileService(
                clientProvider, apiProfile, authenticationInterceptor,
                sessionRedirectInterceptor, otvcInterceptor));
    }
}
