/*
 * Supplies SimpliiOffersViewModel instances to Dagger from the same three dependencies the
 * view-model factory uses: content cards repository, privacy policy use case and session info.
 * create stores the providers, and get resolves one value from each and passes them to
 * newInstance. newInstance invokes the constructor with no extra logic. With empty scope metadata
 * nothing is cached, so each get returns a new view model.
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
public final class SimpliiOffersViewModel_Factory implements Factory<SimpliiOffersViewModel> {
  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  public final Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public SimpliiOffersViewModel_Factory(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
    this.privacyPolicyUseCaseProvider = privacyPolicyUseCaseProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public SimpliiOffersViewModel get() {
    return newInstance(contentCardsRepositoryProvider.get(), privacyPolicyUseCaseProvider.get(), sessionInfoProvider.get());
  }

  public static SimpliiOffersViewModel_Factory create(
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    return new SimpliiOffersViewModel_Factory(contentCardsRepositoryProvider, privacyPolicyUseCaseProvider, sessionInfoProvider);
  }

  public static SimpliiOffersViewModel newInstance(
      ContentCardsRepository contentCardsRepository, PrivacyPolicyUseCase privacyPolicyUseCase,
      SessionInfo sessionInfo) {
    // Arguments are passed through unchanged and in the constructor's order; reordering the
    // parameters of SimpliiOffersViewModel means updating both this call and the get call above.
    return new SimpliiOffersViewModel(contentCardsRepository, privacyPolicyUseCase, sessionInfo);
  }
}
