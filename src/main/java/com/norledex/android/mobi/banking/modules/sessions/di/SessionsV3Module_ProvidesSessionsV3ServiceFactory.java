/*
 * Dagger factory that supplies the sessions v3 service from SessionsV3Module. On each get(), it
 * takes the HTTP client provider and API profile from its two providers and passes them to the
 * static providesSessionsV3Service, which calls the module and rejects a null result.
 */
package com.norledex.android.mobi.banking.modules.sessions.di;

import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.ebanking.api.ApiProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the sessions v3 service from SessionsV3Module. Nothing is cached, so every get() builds
 * a new service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionsV3Module_ProvidesSessionsV3ServiceFactory implements Factory<SessionsV3Service> {
  public final Provider<EBankingHttpClientProvider> clientProviderProvider;

  public final Provider<ApiProfile> apiProfileProvider;

  public SessionsV3Module_ProvidesSessionsV3ServiceFactory(
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider) {
    this.clientProviderProvider = clientProviderProvider;
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public SessionsV3Service get() {
    // Both dependencies are fetched from their providers at each call, not when the factory is
    // built.
    return providesSessionsV3Service(clientProviderProvider.get(), apiProfileProvider.get());
  }

  /**
   * Static entry point for generated components, equivalent to the constructor.
   */
  public static SessionsV3Module_ProvidesSessionsV3ServiceFactory create(
      Provider<EBankingHttpClientProvider> clientProviderProvider,
      Provider<ApiProfile> apiProfileProvider) {
    return new SessionsV3Module_ProvidesSessionsV3ServiceFactory(clientProviderProvider, apiProfileProvider);
  }

  public static SessionsV3Service providesSessionsV3Service(
      EBankingHttpClientProvider clientProvider, ApiProfile apiProfile) {
    // The module is a Kotlin object reached through INSTANCE, and checkNotNullFromProvides throws
    // if it returns null, so no null service is handed out.
    return Preconditions.checkNotNullFromProvides(SessionsV3Module.INSTANCE.providesSessionsV3Service(clientProvider, apiProfile));
  }
}
