/*
 * Dagger factory for the graph's unqualified String binding, the language code the services answer
 * in. Each get() asks AppModule afresh, so the result follows SERVICES' English-only setting and
 * the interceptor's current language.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideLanguageLocal: The language the services answer in. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLanguageLocalFactory implements Factory<String> {
  public AppModule_ProvideLanguageLocalFactory() {
  }

  @Override
  public String get() {
    return provideLanguageLocal();
  }

  public static AppModule_ProvideLanguageLocalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLanguageLocal() {
    // If SERVICES is not set up yet, the English-only test is false and the interceptor's language
    // is returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageLocal());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideLanguageLocalFactory INSTANCE = new AppModule_ProvideLanguageLocalFactory();
  }
}
