/*
 * Supplies Dagger with the SessionInfo that AppModule's provideSessionInfo returns, and refuses a
 * null result. Because the factory keeps no state, create() returns one shared instance, and both
 * get() and the static provideSessionInfo ask the module on every call.
 */
package com.norledex.app.di;

import com.norledex.app.integration.models.SessionInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideSessionInfo: The app's session. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSessionInfoFactory implements Factory<SessionInfo> {
  public AppModule_ProvideSessionInfoFactory() {
  }

  @Override
  public SessionInfo get() {
    return provideSessionInfo();
  }

  public static AppModule_ProvideSessionInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionInfo provideSessionInfo() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionInfo());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on first access, so this instance is built on the first
     * create() call, not when the factory class loads.
     */
    static final AppModule_ProvideSessionInfoFactory INSTANCE = new AppModule_ProvideSessionInfoFactory();
  }
}
