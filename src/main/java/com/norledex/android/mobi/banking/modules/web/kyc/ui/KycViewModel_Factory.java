/*
 * Builds KycViewModel. The factory holds one provider per constructor argument. On each get it
 * asks every provider for a value and passes the values, in constructor order, to newInstance. The
 * logout lambda appears as Function0<Unit>, the Java form of Kotlin's () -> Unit.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<Function0<Unit>> logoutProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  // Only the providers are stored, so nothing is resolved until get() runs.
  public KycViewModel_Factory(Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Unit>> logoutProvider, Provider<SessionInfo> sessionInfoProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logoutProvider = logoutProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public KycViewModel get() {
    // The order must match KycViewModel's constructor: content repository, errors repository,
    // dispatchers, logout, session info. The view model's init block calls loadContent, so every
    // get starts a content read at once.
    return newInstance(remoteContentRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), dispatcherProvider.get(), logoutProvider.get(), sessionInfoProvider.get());
  }

  public static KycViewModel_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Unit>> logoutProvider, Provider<SessionInfo> sessionInfoProvider) {
    return new KycViewModel_Factory(remoteContentRepositoryProvider, apiErrorsRepositoryProvider, dispatcherProvider, logoutProvider, sessionInfoProvider);
  }

  // Takes ready values instead of providers, so a caller that already holds the dependencies can
  // build the view model directly.
  public static KycViewModel newInstance(RemoteContentRepository remoteContentRepository,
      APIErrorsRepository apiErrorsRepository, CoroutineDispatcherProvider dispatcher,
      Function0<Unit> logout, SessionInfo sessionInfo) {
    return new KycViewModel(remoteContentRepository, apiErrorsRepository, dispatcher, logout, sessionInfo);
  }
}
