package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideDebugMode: Whether the app is a debuggable build. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDebugModeFactory implements Factory<Boolean> {
  public AppModule_ProvideDebugModeFactory() {
  }

  @Override
  public Boolean get() {
    return provideDebugMode();
  }

  public static AppModule_ProvideDebugModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideDebugMode() {
    return AppModule.INSTANCE.provideDebugMode();
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideDebugModeFactory INSTANCE = new AppModule_ProvideDebugModeFactory();
  }
}
