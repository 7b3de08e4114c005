/*
 * Supplies an OkHttp Cache to the graph: get() resolves the Application and passes it to
 * BankingModule.provideHttpCache, which returns the Cache. The Application is its only input, and
 * the factory keeps no Cache between calls.
 */
package com.norledex.android.mobi.banking.base.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.Cache;

/**
 * Dagger factory of BankingModule.provideHttpCache. Unscoped: every get() makes a Cache object on the same directory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingModule_ProvideHttpCacheFactory implements Factory<Cache> {
  public final Provider<Application> applicationProvider;

  public BankingModule_ProvideHttpCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application provider is asked again on each call.
    return provideHttpCache(applicationProvider.get());
  }

  public static BankingModule_ProvideHttpCacheFactory create(Provider<Application> applicationProvider) {
    return new BankingModule_ProvideHttpCacheFactory(applicationProvider);
  }

  public static Cache provideHttpCache(Application application) {
    // A null Cache from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideHttpCache(application));
  }
}
