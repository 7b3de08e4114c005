/*
 * Holds one shared key factory instance; because the factory has no fields,
 * ProfileLandingViewModel's key factory create can return this same object on every call.
 */
package com.norledex.profile.ui.viewmodel;

public abstract class ProfileLandingKeyFactoryHolder {
  public static final ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory factory = new ProfileLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
