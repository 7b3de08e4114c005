/*
 * Dagger factory that supplies the constant true for ProfileLandingViewModel's key-set entry by
 * delegating to KeyModule.provide; it keeps no state, and get boxes the result.
 */
package com.norledex.profile.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance held in ProfileLandingKeyFactoryHolder instead of
    // allocating a new one; this works because the factory has no fields.
    return ProfileLandingKeyFactoryHolder.factory;
  }

  public static boolean provide() {
    return ProfileLandingViewModel_HiltModules.KeyModule.provide();
  }
}
