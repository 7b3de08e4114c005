/*
 * Supplies the SMS short code from OtvcModule as a Dagger Factory. On each get the context is
 * taken from contextProvider and passed to the static providesSmsShortCode, which calls the module
 * and rejects a null result.
 */
package com.norledex.otvc.verification.di;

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
public final class OtvcModule_ProvidesSmsShortCodeFactory implements Factory<java.lang.String> {
    /**
     * Source of the application context whose string resources the module reads the short code
     * from.
     */
    public final Provider<Context> contextProvider;

    public OtvcModule_ProvidesSmsShortCodeFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public java.lang.String get() {
        return providesSmsShortCode(contextProvider.get());
    }

    public static OtvcModule_ProvidesSmsShortCodeFactory create(Provider<Context> contextProvider) {
        return new OtvcModule_ProvidesSmsShortCodeFactory(contextProvider);
    }

    public static java.lang.String providesSmsShortCode(Context context) {
        return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.providesSmsShortCode(context));
    }
}
