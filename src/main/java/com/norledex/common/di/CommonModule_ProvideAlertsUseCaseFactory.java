/*
 * Builds AlertsUseCase for Dagger. It asks the feature-checker provider for a checker and passes
 * it to CommonModule.provideAlertsUseCase. create wraps a module and a provider in a factory, and
 * the static method calls the module directly when a checker is already at hand.
 */
package com.norledex.common.di;

import com.norledex.common.AlertsUseCase;
import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideAlertsUseCaseFactory implements Factory<AlertsUseCase> {
    public final CommonModule module;
    public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

    public CommonModule_ProvideAlertsUseCaseFactory(CommonModule module, Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
        this.module = module;
        this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    }

    @Override
    public AlertsUseCase get() {
        // The provider is asked on every get, so whether two calls share a checker depends on how
        // that provider is bound.
        return provideAlertsUseCase(module, featureCheckerUseCaseProvider.get());
    }

    public static CommonModule_ProvideAlertsUseCaseFactory create(CommonModule module, Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider) {
        return new CommonModule_ProvideAlertsUseCaseFactory(module, featureCheckerUseCaseProvider);
    }

    public static AlertsUseCase provideAlertsUseCase(CommonModule instance, FeatureCheckerUseCase featureCheckerUseCase) {
        // A null from the module method throws here instead of reaching an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAlertsUseCase(featureCheckerUseCase));
    }
}
