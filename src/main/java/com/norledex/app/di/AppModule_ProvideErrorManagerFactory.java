/*
 * Dagger factory for the ErrorManager that AppModule takes from ErrorManager.getInstance() on each
 * get(). The factory adds no caching of its own.
 */
package com.norledex.app.di;

import com.norledex.ebanking.managers.ErrorManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideErrorManager: The error message catalogue of the service layer. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideErrorManagerFactory implements Factory<ErrorManager> {
  public AppModule_ProvideErrorManagerFactory() {
  }

  @Override
  public ErrorManager get() {
    return provideErrorManager();
  }

  public static AppModule_ProvideErrorManagerFactory create() {
    // The factory itself is one lazily created instance from the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorManager provideErrorManager() {
    // A null from getInstance() is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorManager());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideErrorManagerFactory INSTANCE = new AppModule_ProvideErrorManagerFactory();
  }
}
