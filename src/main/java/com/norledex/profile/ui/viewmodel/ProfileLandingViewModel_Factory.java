/*
 * Builds ProfileLandingViewModel instances for dependency injection from seven providers, one for
 * each constructor argument. The constructor and create only store the providers. get takes one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * with the arguments in the same order. Neither the constructor nor create reads any provider, so
 * dependencies are looked up only when a view model is requested.
 */
package com.norledex.profile.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.profile.data.ProfileRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProfileLandingViewModel_Factory implements Factory<ProfileLandingViewModel> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<BankingRulesIntegration> bankingRulesIntegrationProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  /**
   * This supplies a Function0 that yields a Locale, not a Locale itself; the factory passes it on
   * without invoking it, so building the view model does not read the locale.
   */
  public final Provider<Function0<Locale>> localeProvider;

  /**
   * The providers are stored without being called, so creating the factory does no dependency
   * lookups; values are fetched only when get runs.
   */
  public ProfileLandingViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.bankingRulesIntegrationProvider = bankingRulesIntegrationProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ProfileLandingViewModel get() {
    // Each call asks every provider for a value, in parameter order, and constructs a new
    // ProfileLandingViewModel; whether the dependencies are shared between calls depends on what
    // each provider returns.
    return newInstance(profileRepositoryProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get(), sessionInfoProvider.get(), bankingRulesIntegrationProvider.get(), remoteContentRepositoryProvider.get(), localeProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and returns a new factory on every
   * call.
   */
  public static ProfileLandingViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<BankingRulesIntegration> bankingRulesIntegrationProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new ProfileLandingViewModel_Factory(profileRepositoryProvider, savedStateHandleProvider, dispatcherProvider, sessionInfoProvider, bankingRulesIntegrationProvider, remoteContentRepositoryProvider, localeProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider;
   * get goes through here, so both paths construct the view model the same way.
   */
  public static ProfileLandingViewModel newInstance(ProfileRepository profileRepository,
      SavedStateHandle savedStateHandle, CoroutineDispatcherProvider dispatcherProvider,
      SessionInfo sessionInfo, BankingRulesIntegration bankingRulesIntegration,
      RemoteContentRepository remoteContentRepository, Function0<Locale> locale) {
    return new ProfileLandingViewModel(profileRepository, savedStateHandle, dispatcherProvider, sessionInfo, bankingRulesIntegration, remoteContentRepository, locale);
  }
}
