/*
 * Dagger factory for the KeyModule key-set entry. Both get and provide delegate to
 * KeyModule.provide, so every call yields true. create returns the shared INSTANCE held by a
 * holder class instead of constructing a new factory.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import injection.ReplaceLostStolenCardViewModelKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ReplaceLostStolenCardViewModelKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplaceLostStolenCardViewModel_HiltModules.KeyModule.provide();
  }
}
