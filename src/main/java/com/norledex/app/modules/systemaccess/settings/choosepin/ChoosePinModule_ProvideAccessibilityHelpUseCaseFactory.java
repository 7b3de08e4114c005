/*
 * Dagger factory for AccessibilityHelpUseCase that calls ChoosePinModule's provider method with a
 * Context fetched from contextProvider. Nothing is cached here, so every get() builds a new use
 * case. The static create and provideAccessibilityHelpUseCase give callers the same result without
 * holding a factory instance.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin;

import android.content.Context;
import com.norledex.app.modules.systemaccess.settings.choosepin.AccessibilityHelpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory implements Factory<AccessibilityHelpUseCase> {
    public final ChoosePinModule module;
    public final Provider<Context> contextProvider;

    public ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory(ChoosePinModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccessibilityHelpUseCase get() {
        // The Context is fetched again on every call, so the factory sees whatever its provider
        // currently supplies.
        return provideAccessibilityHelpUseCase(module, contextProvider.get());
    }

    public static ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory create(ChoosePinModule module, Provider<Context> contextProvider) {
        return new ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory(module, contextProvider);
    }

    public static AccessibilityHelpUseCase provideAccessibilityHelpUseCase(ChoosePinModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // because a @Provides method without @Nullable must not return null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityHelpUseCase(context));
    }
}
