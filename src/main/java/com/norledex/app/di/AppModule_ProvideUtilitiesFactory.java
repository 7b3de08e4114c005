/*
 * Builds the BankingUtilitiesIntegration that AppModule's provideUtilities makes from an Android
 * Context, and refuses a null result. Unlike the stateless factories, this one holds the Context
 * provider, so create() makes a new factory on each call. get() fetches a Context from that
 * provider before every call to the module.
 */
package com.norledex.app.di;

import android.content.Context;
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideUtilities: The banking layer's shared services. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUtilitiesFactory implements Factory<BankingUtilitiesIntegration> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideUtilitiesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankingUtilitiesIntegration get() {
    // The Context is read when get() runs, not when the factory is built, so whatever the provider
    // yields at that moment is passed on.
    return provideUtilities(contextProvider.get());
  }

  public static AppModule_ProvideUtilitiesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideUtilitiesFactory(contextProvider);
  }

  public static BankingUtilitiesIntegration provideUtilities(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUtilities(context));
  }
}
