/*
 * Supplies the app preferences from OtvcModule as a Dagger Factory. Both get and the static
 * provideAppPreferences, which needs no instance, end in the same module call. The result is
 * checked, so a null from the module fails at once instead of being injected.
 */
package com.norledex.otvc.verification.di;

import com.norledex.android.mobi.banking.integration.utilities.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcModule_ProvideAppPreferencesFactory implements Factory<Preferences> {
    public OtvcModule_ProvideAppPreferencesFactory() {
    }

    @Override
    public Preferences get() {
        return provideAppPreferences();
    }

    public static OtvcModule_ProvideAppPreferencesFactory create() {
        return new OtvcModule_ProvideAppPreferencesFactory();
    }

    public static Preferences provideAppPreferences() {
        return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideAppPreferences());
    }
}
