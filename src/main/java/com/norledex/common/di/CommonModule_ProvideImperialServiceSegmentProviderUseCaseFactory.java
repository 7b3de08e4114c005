/*
 * Supplies ImperialServiceSegmentProviderUseCase to Dagger. create and the constructor only store
 * the module; the work happens in get, which defers to the static method.
 */
package com.norledex.common.di;

import com.norledex.common.ImperialServiceSegmentProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link ImperialServiceSegmentProviderUseCase} of {@link CommonModule#provideImperialServiceSegmentProviderUseCase()}.
 */
public final class CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory implements Factory<ImperialServiceSegmentProviderUseCase> {

    private final CommonModule module;

    public CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public ImperialServiceSegmentProviderUseCase get() {
        // Nothing is cached here: every get calls the module again, and CommonModule builds a new
        // instance each time.
        return provideImperialServiceSegmentProviderUseCase(module);
    }

    public static CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory create(CommonModule module) {
        return new CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory(module);
    }

    public static ImperialServiceSegmentProviderUseCase provideImperialServiceSegmentProviderUseCase(CommonModule instance) {
        // Throws if the module method returns null, so this factory never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideImperialServiceSegmentProviderUseCase());
    }
}
