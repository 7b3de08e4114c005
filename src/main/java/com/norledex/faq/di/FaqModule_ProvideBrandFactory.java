package com.norledex.faq.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String named "brand". Nothing is cached, so every get() reads the configured brand
 * again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqModule_ProvideBrandFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBrand();
  }

  // Shared instance, since the factory holds no state.
  public static FaqModule_ProvideBrandFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null brand from the configuration fails here instead of reaching the injection site.
  public static String provideBrand() {
    return Preconditions.checkNotNullFromProvides(FaqModule.INSTANCE.provideBrand());
  }

  private static final class InstanceHolder {
    static final FaqModule_ProvideBrandFactory INSTANCE = new FaqModule_ProvideBrandFactory();
  }
}
