/*
 * Resolves a feature checker from its provider and passes it to the account module, which builds
 * the contextual insights eligibility use case. The result is null-checked before get() returns
 * it.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.ContextualInsightsEligibilityUseCase;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the contextual insights eligibility use case, built on the feature checker. Nothing is
 * cached, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory implements Factory<ContextualInsightsEligibilityUseCase> {
  // Queried only inside get(), one lookup per call, so any change in what the provider returns
  // shows up in the next use case built.
  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
  }

  @Override
  public ContextualInsightsEligibilityUseCase get() {
    return provideContextualInsightsEligibilityUseCase(featureCheckerUseCaseProvider.get());
  }

  // Static way to wrap a feature checker provider; it stores the provider without resolving it.
  public static AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory create(
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
    return new AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory(featureCheckerUseCaseProvider);
  }

  public static ContextualInsightsEligibilityUseCase provideContextualInsightsEligibilityUseCase(
      FeatureCheckerUseCase featureCheckerUseCase) {
    // Throws a NullPointerException if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideContextualInsightsEligibilityUseCase(featureCheckerUseCase));
  }
}
