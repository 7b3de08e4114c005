/*
 * Supplies the device label from OtvcModule as a Dagger Factory with no inputs. Both get and the
 * static provideDeviceName call the module and reject a null result, and nothing here caches the
 * label, so each call builds it anew.
 */
package com.norledex.otvc.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtvcModule_ProvideDeviceNameFactory implements Factory<java.lang.String> {
    public OtvcModule_ProvideDeviceNameFactory() {
    }

    @Override
    public java.lang.String get() {
        return provideDeviceName();
    }

    public static OtvcModule_ProvideDeviceNameFactory create() {
        return new OtvcModule_ProvideDeviceNameFactory();
    }

    public static java.lang.String provideDeviceName() {
        return Preconditions.checkNotNullFromProvides(OtvcModule.INSTANCE.provideDeviceName());
    }
}
