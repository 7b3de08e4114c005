/*
 * Factory for the KeyModule key-set entry: create returns the one shared instance from
 * ProvideFactoryHolder, and get delegates through provide to KeyModule.provide, so every call
 * yields true.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EdesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EdesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return EdesViewModel_HiltModules.KeyModule.provide();
  }
}
