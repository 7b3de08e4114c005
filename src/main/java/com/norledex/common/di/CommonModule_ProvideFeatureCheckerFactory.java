/*
 * Supplies FeatureCheckerUseCase to Dagger with no caching of its own: each get goes through the
 * static method to CommonModule.provideFeatureChecker.
 */
package com.norledex.common.di;

import com.norledex.common.FeatureCheckerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link FeatureCheckerUseCase} of {@link CommonModule#provideFeatureChecker()}.
 */
public final class CommonModule_ProvideFeatureCheckerFactory implements Factory<FeatureCheckerUseCase> {

    private final CommonModule module;

    public CommonModule_ProvideFeatureCheckerFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public FeatureCheckerUseCase get() {
        return provideFeatureChecker(module);
    }

    public static CommonModule_ProvideFeatureCheckerFactory create(CommonModule module) {
        return new CommonModule_ProvideFeatureCheckerFactory(module);
    }

    public static FeatureCheckerUseCase provideFeatureChecker(CommonModule instance) {
        // The module method shown returns a new checker on each call; a null from it would make
        // checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureChecker());
    }
}
