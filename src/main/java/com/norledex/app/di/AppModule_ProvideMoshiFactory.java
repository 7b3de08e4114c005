/*
 * Dagger factory for the Moshi that AppModule returns from the banking service package's shared
 * property. Every get() reads that property again and creates nothing.
 */
package com.norledex.app.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideMoshi: The shared Moshi of the service layer. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  public AppModule_ProvideMoshiFactory() {
  }

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static AppModule_ProvideMoshiFactory create() {
    // Every create() returns the same factory instance, through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // A null from the property throws here rather than reaching a JSON adapter.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideMoshiFactory INSTANCE = new AppModule_ProvideMoshiFactory();
  }
}
