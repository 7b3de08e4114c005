package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideSdkInt: The Android API level of the device. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSdkIntFactory implements Factory<Integer> {
  public AppModule_ProvideSdkIntFactory() {
  }

  @Override
  public Integer get() {
    return provideSdkInt();
  }

  public static AppModule_ProvideSdkIntFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideSdkInt() {
    return AppModule.INSTANCE.provideSdkInt();
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSdkIntFactory INSTANCE = new AppModule_ProvideSdkIntFactory();
  }
}
