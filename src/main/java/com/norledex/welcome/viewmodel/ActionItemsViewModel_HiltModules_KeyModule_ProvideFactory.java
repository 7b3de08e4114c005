/*
 * Implements a Factory<Boolean> for KeyModule's provide method. get() delegates to the static
 * provide. create() returns the shared instance held in ProvideFactoryHolder instead of building a
 * new one.
 */
package com.norledex.welcome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    // Always yields true because it forwards to KeyModule.provide.
    return ActionItemsViewModel_HiltModules.KeyModule.provide();
  }
}
