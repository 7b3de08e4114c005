/*
 * Declares one inject method that Hilt's fragment component implements. Calling it with a fragment
 * fills that fragment's injected fields.
 */
package com.norledex.rallaren.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenSettingsRegistrationFragment, including
 * lowerNavigationBarUseCase.
 */
@OriginatingElement(
    topLevelClass = RallarenSettingsRegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RallarenSettingsRegistrationFragment_GeneratedInjector {
  /**
   * The fragment must be attached to the component before this is called.
   */
  void injectRallarenSettingsRegistrationFragment(RallarenSettingsRegistrationFragment rallarenSettingsRegistrationFragment);
}
