/*
 * Dagger factory for the Named "ebmResourceBrand" String, the brand the eBanking resources are
 * published under. Each get() takes the application context from its provider and hands it to
 * AppModule.
 */
package com.norledex.app.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideEbmResourceBrand: The brand the eBanking resources are published under. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEbmResourceBrandFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideEbmResourceBrandFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context matters only before SERVICES is set up: the brand is then the package name after
    // its last dot, so "com.example.shop" gives "shop". Afterwards the brand is the configured
    // brand name in lower case.
    return provideEbmResourceBrand(contextProvider.get());
  }

  public static AppModule_ProvideEbmResourceBrandFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideEbmResourceBrandFactory(contextProvider);
  }

  public static String provideEbmResourceBrand(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEbmResourceBrand(context));
  }
}
