/*
 * Supplies Dagger with the String that AppModule's provideUserAgent returns, and refuses null. The
 * javax.inject.Named qualifier metadata means injection sites ask for this String by its name, not
 * by the String type alone. The stateless factory is shared through create(), and each get() asks
 * the module again.
 */
package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideUserAgent: The User-Agent of the app's own calls. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  public AppModule_ProvideUserAgentFactory() {
  }

  @Override
  public String get() {
    return provideUserAgent();
  }

  public static AppModule_ProvideUserAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgent() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgent());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideUserAgentFactory INSTANCE = new AppModule_ProvideUserAgentFactory();
  }
}
