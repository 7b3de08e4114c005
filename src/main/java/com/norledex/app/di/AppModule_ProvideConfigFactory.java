/*
 * Dagger factory for the service layer's ServiceConfigIntegration, which AppModule reads from
 * SERVICES.config on every get(). The factory keeps no copy, so if SERVICES.config changes, the
 * next get() sees the change.
 */
package com.norledex.app.di;

import com.norledex.ebanking.integration.ServiceConfigIntegration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideConfig: The configuration of the service layer. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideConfigFactory implements Factory<ServiceConfigIntegration> {
  public AppModule_ProvideConfigFactory() {
  }

  @Override
  public ServiceConfigIntegration get() {
    return provideConfig();
  }

  public static AppModule_ProvideConfigFactory create() {
    // The holder class builds the single factory on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceConfigIntegration provideConfig() {
    // A null config is turned into an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfig());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideConfigFactory INSTANCE = new AppModule_ProvideConfigFactory();
  }
}
