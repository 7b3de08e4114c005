/*
 * Exposes KeyModule's true marker as a Factory. create() always returns the single instance kept
 * in IgniteViewModelKeyProvideFactoryHolder, and get() boxes the value returned by provide(),
 * which forwards to KeyModule.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IgniteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IgniteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return IgniteViewModelKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return IgniteViewModel_HiltModules.KeyModule.provide();
  }
}
