/*
 * Hands Dagger a SimpliiBrandProviderUseCase. get passes the held module to the static method,
 * which calls the module's provider method and checks the result.
 */
package com.norledex.common.di;

import com.norledex.common.SimpliiBrandProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link SimpliiBrandProviderUseCase} of {@link CommonModule#provideBrandChecker()}.
 */
public final class CommonModule_ProvideBrandCheckerFactory implements Factory<SimpliiBrandProviderUseCase> {

    private final CommonModule module;

    public CommonModule_ProvideBrandCheckerFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public SimpliiBrandProviderUseCase get() {
        return provideBrandChecker(module);
    }

    public static CommonModule_ProvideBrandCheckerFactory create(CommonModule module) {
        return new CommonModule_ProvideBrandCheckerFactory(module);
    }

    public static SimpliiBrandProviderUseCase provideBrandChecker(CommonModule instance) {
        // checkNotNullFromProvides throws if the module method returns null. The module shown
        // builds a new use case on each call, so each get returns a fresh instance.
        return Preconditions.checkNotNullFromProvides(instance.provideBrandChecker());
    }
}
