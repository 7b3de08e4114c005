/*
 * Builds EdesViewModel instances from seven dependency providers. The constructor and create only
 * store the providers; nothing is resolved until get(), which pulls one value from each and passes
 * them to newInstance, which calls the EdesViewModel constructor. newInstance can also be called
 * directly with ready values, skipping the providers. The qualifier metadata lists
 * javax.inject.Named, so at least one of these bindings is looked up by name.
 */
package com.norledex.android.mobi.banking.modules.edes;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EdesViewModel_Factory implements Factory<EdesViewModel> {
  public final Provider<SessionsV3Repository> sessionsRepositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<Function0<Locale>> localeProvider;

  /**
   * Supplies a boxed Boolean that get() unboxes for newInstance's primitive flag parameter, so a
   * null from this provider would throw NullPointerException at construction.
   */
  public final Provider<Boolean> flagProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public EdesViewModel_Factory(Provider<SessionsV3Repository> sessionsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider, Provider<Boolean> flagProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.bankingUtilitiesIntegrationProvider = bankingUtilitiesIntegrationProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeProvider = localeProvider;
    this.flagProvider = flagProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EdesViewModel get() {
    // Every provider is resolved afresh on each call, so each get() returns a new view model; the
    // argument order here must match newInstance's parameter order.
    return newInstance(sessionsRepositoryProvider.get(), apiErrorsRepositoryProvider.get(), bankingUtilitiesIntegrationProvider.get(), remoteContentRepositoryProvider.get(), localeProvider.get(), flagProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; resolution waits until get().
   */
  public static EdesViewModel_Factory create(
      Provider<SessionsV3Repository> sessionsRepositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<BankingUtilitiesIntegration> bankingUtilitiesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider, Provider<Boolean> flagProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new EdesViewModel_Factory(sessionsRepositoryProvider, apiErrorsRepositoryProvider, bankingUtilitiesIntegrationProvider, remoteContentRepositoryProvider, localeProvider, flagProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved values, so a view model can be built without any providers.
   */
  public static EdesViewModel newInstance(SessionsV3Repository sessionsRepository,
      APIErrorsRepository apiErrorsRepository,
      BankingUtilitiesIntegration bankingUtilitiesIntegration,
      RemoteContentRepository remoteContentRepository, Function0<Locale> localeProvider,
      boolean flag, CoroutineDispatcherProvider dispatcherProvider) {
    return new EdesViewModel(sessionsRepository, apiErrorsRepository, bankingUtilitiesIntegration, remoteContentRepository, localeProvider, flag, dispatcherProvider);
  }
}
