/*
 * Dagger factory for the banking layer's SessionInfo, which AppModule takes from
 * BANKING.getSessionInfo() on each get(). Nothing is cached, so callers see whatever session
 * BANKING holds at that moment.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideBankingSessionInfo: The session as the banking screens see it. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBankingSessionInfoFactory implements Factory<SessionInfo> {
  public AppModule_ProvideBankingSessionInfoFactory() {
  }

  @Override
  public SessionInfo get() {
    return provideBankingSessionInfo();
  }

  public static AppModule_ProvideBankingSessionInfoFactory create() {
    // Shares one stateless factory through the lazily loaded holder class.
    return InstanceHolder.INSTANCE;
  }

  public static SessionInfo provideBankingSessionInfo() {
    // A null session from the module ends in an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBankingSessionInfo());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideBankingSessionInfoFactory INSTANCE = new AppModule_ProvideBankingSessionInfoFactory();
  }
}
