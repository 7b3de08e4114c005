/*
 * Dagger factory for the Named "deepLinkUrl" String. Each get() takes the context from its
 * provider and lets AppModule pick the main or the second brand's link scheme from the configured
 * brand name.
 */
package com.norledex.app.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppModule.provideDeepLinkUrl: The scheme of the app's own links. Unscoped, so every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeepLinkUrlFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideDeepLinkUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The scheme depends on SERVICES' brand name. Before SERVICES is set up the brand is empty,
    // which never matches the main brand, so the second brand's scheme is returned.
    return provideDeepLinkUrl(contextProvider.get());
  }

  public static AppModule_ProvideDeepLinkUrlFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDeepLinkUrlFactory(contextProvider);
  }

  public static String provideDeepLinkUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeepLinkUrl(context));
  }
}
