/*
 * Dagger factory for the service layer's SessionInfo, a different type from the banking layer's
 * SessionInfo of the same simple name. AppModule returns SERVICES.sessionInfo on each get(), so
 * nothing is held between calls.
 */
package com.norledex.app.di;

import com.norledex.ebanking.integration.SessionInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideEBankingSessionInfo: The session as the service layer sees it. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEBankingSessionInfoFactory implements Factory<SessionInfo> {
  public AppModule_ProvideEBankingSessionInfoFactory() {
  }

  @Override
  public SessionInfo get() {
    return provideEBankingSessionInfo();
  }

  public static AppModule_ProvideEBankingSessionInfoFactory create() {
    // The holder class gives every create() the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static SessionInfo provideEBankingSessionInfo() {
    // Throws if SERVICES hands back no session, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEBankingSessionInfo());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideEBankingSessionInfoFactory INSTANCE = new AppModule_ProvideEBankingSessionInfoFactory();
  }
}
