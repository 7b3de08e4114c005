/*
 * Supplies SimpliiOffersViewModelFactory objects to Dagger, built from a content-cards repository,
 * a privacy-policy use case and session info. The three providers are stored at construction. get
 * asks each one for a value in a fixed order and hands the values to newInstance, which only calls
 * the constructor. No scope is recorded, so every get yields a fresh object.
 */
package com.norledex.app.simpliioffers.viewmodel;

import com.norledex.app.integration.models.SessionInfo;
import com.norledex.app.simpliioffers.utils.PrivacyPolicyUseCase;
import com.norledex.data.ContentCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpliiOffersViewModelFactory_Factory implements Factory<SimpliiOffersViewModelFactory> {
  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  public final Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public SimpliiOffersViewModelFactory_Factory(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
    this.privacyPolicyUseCaseProvider = privacyPolicyUseCaseProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public SimpliiOffersViewModelFactory get() {
    // Provider order here matches the constructor's parameter order. Each get call resolves all
    // three dependencies again, so a scoped PrivacyPolicyUseCase provider may hand back a shared
    // instance while unscoped ones produce new objects.
    return newInstance(contentCardsRepositoryProvider.get(), privacyPolicyUseCaseProvider.get(), sessionInfoProvider.get());
  }

  public static SimpliiOffersViewModelFactory_Factory create(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new SimpliiOffersViewModelFactory_Factory(contentCardsRepositoryProvider, privacyPolicyUseCaseProvider, sessionInfoProvider);
  }

  public static SimpliiOffersViewModelFactory newInstance(
      ContentCardsRepository contentCardsRepository, PrivacyPolicyUseCase privacyPolicyUseCase,
      SessionInfo sessionInfo) {
    return new SimpliiOffersViewModelFactory(contentCardsRepository, privacyPolicyUseCase, sessionInfo);
  }
}
