/*
 * Dagger factory that builds the view model. It holds one provider per constructor dependency and,
 * on each get, pulls a value from both providers and passes them to the constructor through
 * newInstance. create wraps a pair of providers in a new factory, and newInstance lets a caller
 * that already holds the dependencies build the view model directly.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

import com.norledex.app.integration.models.SessionInfo;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplaceLostStolenCardViewModel_Factory implements Factory<ReplaceLostStolenCardViewModel> {
  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public ReplaceLostStolenCardViewModel_Factory(Provider<SessionInfo> sessionInfoProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  /**
   * Builds a new view model on every call; this factory caches nothing.
   */
  @Override
  public ReplaceLostStolenCardViewModel get() {
    return newInstance(sessionInfoProvider.get(), featureCheckerUseCaseProvider.get());
  }

  public static ReplaceLostStolenCardViewModel_Factory create(
      Provider<SessionInfo> sessionInfoProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new ReplaceLostStolenCardViewModel_Factory(sessionInfoProvider, featureCheckerUseCaseProvider);
  }

  public static ReplaceLostStolenCardViewModel newInstance(SessionInfo sessionInfo,
      FeatureCheckerUseCase featureCheckerUseCase) {
    return new ReplaceLostStolenCardViewModel(sessionInfo, featureCheckerUseCase);
  }
}
