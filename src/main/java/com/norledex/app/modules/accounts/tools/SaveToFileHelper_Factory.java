/*
 * Dagger factory that creates a SaveToFileHelper from an Android Context. create() wraps a context
 * provider, and each get() asks that provider for the context and builds a new helper through
 * newInstance.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveToFileHelper_Factory implements Factory<SaveToFileHelper> {
  public final Provider<Context> contextProvider;

  public SaveToFileHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveToFileHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SaveToFileHelper_Factory create(Provider<Context> contextProvider) {
    return new SaveToFileHelper_Factory(contextProvider);
  }

  // Static entry point that builds the helper directly from a context, without going through a
  // provider.
  public static SaveToFileHelper newInstance(Context context) {
    return new SaveToFileHelper(context);
  }
}
