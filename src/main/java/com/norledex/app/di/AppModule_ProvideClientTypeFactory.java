package com.norledex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideClientType: The client type the services know the app by. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideClientTypeFactory implements Factory<String> {
  public AppModule_ProvideClientTypeFactory() {
  }

  @Override
  public String get() {
    return provideClientType();
  }

  public static AppModule_ProvideClientTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideClientType() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClientType());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideClientTypeFactory INSTANCE = new AppModule_ProvideClientTypeFactory();
  }
}
