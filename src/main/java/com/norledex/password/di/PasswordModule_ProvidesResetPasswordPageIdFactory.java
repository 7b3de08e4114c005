/*
 * Dagger factory for "resetPasswordPageId". Each get() takes a Context from contextProvider and
 * reads the page-id string resource again; the result is not cached.
 */
package com.norledex.password.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvidesResetPasswordPageIdFactory implements Factory<java.lang.String> {
    public final Provider<Context> contextProvider;

    public PasswordModule_ProvidesResetPasswordPageIdFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public java.lang.String get() {
        return providesResetPasswordPageId(contextProvider.get());
    }

    public static PasswordModule_ProvidesResetPasswordPageIdFactory create(Provider<Context> contextProvider) {
        return new PasswordModule_ProvidesResetPasswordPageIdFactory(contextProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null rather than passing null on to an
     * injected String.
     */
    public static java.lang.String providesResetPasswordPageId(Context context) {
        return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.providesResetPasswordPageId(context));
    }
}
