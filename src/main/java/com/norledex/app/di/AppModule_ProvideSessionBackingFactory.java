/*
 * Hands Dagger the SessionBacking that AppModule's provideSessionBacking returns, and refuses a
 * null result. The factory holds no state, so create() always returns one shared instance from a
 * lazily loaded holder class. Both get() and the static provideSessionBacking call the module
 * again on each call.
 */
package com.norledex.app.di;

import com.norledex.android.mobi.banking.session.SessionBacking;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideSessionBacking: The values kept for the signed-in session. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSessionBackingFactory implements Factory<SessionBacking> {
  public AppModule_ProvideSessionBackingFactory() {
  }

  @Override
  public SessionBacking get() {
    return provideSessionBacking();
  }

  public static AppModule_ProvideSessionBackingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionBacking provideSessionBacking() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives null here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionBacking());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSessionBackingFactory INSTANCE = new AppModule_ProvideSessionBackingFactory();
  }
}
