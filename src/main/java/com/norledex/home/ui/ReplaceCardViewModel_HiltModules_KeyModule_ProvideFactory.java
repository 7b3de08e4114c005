/*
 * A Dagger factory that supplies a Boolean by calling
 * ReplaceCardViewModel_HiltModules.KeyModule.provide. The Boolean is bound under the Hilt
 * view-model key-set qualifier named in the factory's annotation.
 */
package com.norledex.home.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplaceCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class gives lazy, one-time creation: the JVM initializes INSTANCE when create first
   * touches it.
   */
  private static final class InstanceHolder {
    static final ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
