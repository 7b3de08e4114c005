/*
 * Dagger factory for the "profilingId" string. get() and the static provideProfilingId call
 * PasswordModule.provideProfilingId on each use and keep no cached value. checkNotNullFromProvides
 * throws if that call returns null; the module already gives an empty string when there is no
 * session.
 */
package com.norledex.password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordModule_ProvideProfilingIdFactory implements Factory<java.lang.String> {
    public PasswordModule_ProvideProfilingIdFactory() {
    }

    @Override
    public java.lang.String get() {
        return provideProfilingId();
    }

    public static PasswordModule_ProvideProfilingIdFactory create() {
        return new PasswordModule_ProvideProfilingIdFactory();
    }

    /**
     * The static form lets callers get the value without a factory instance.
     */
    public static java.lang.String provideProfilingId() {
        return Preconditions.checkNotNullFromProvides(PasswordModule.INSTANCE.provideProfilingId());
    }
}
