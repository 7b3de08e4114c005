package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for KycViewModel's key-set entry; get() boxes the value from
 * KeyModule.provide().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance from the holder, since the factory holds no state.
   */
  public static KycViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KycViewModelKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return KycViewModel_HiltModules.KeyModule.provide();
  }
}
