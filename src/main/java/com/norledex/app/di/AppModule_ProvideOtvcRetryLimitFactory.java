package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideOtvcRetryLimit: How many codes may be entered in one verification. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOtvcRetryLimitFactory implements Factory<Integer> {
  public AppModule_ProvideOtvcRetryLimitFactory() {
  }

  @Override
  public Integer get() {
    return provideOtvcRetryLimit();
  }

  public static AppModule_ProvideOtvcRetryLimitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideOtvcRetryLimit() {
    return AppModule.INSTANCE.provideOtvcRetryLimit();
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideOtvcRetryLimitFactory INSTANCE = new AppModule_ProvideOtvcRetryLimitFactory();
  }
}
