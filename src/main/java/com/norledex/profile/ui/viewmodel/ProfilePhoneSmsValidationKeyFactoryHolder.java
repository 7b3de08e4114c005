/*
 * Holds one shared key factory instance; because the factory has no fields,
 * ProfilePhoneSmsValidationViewModel's key factory create can return this same object on every
 * call.
 */
package com.norledex.profile.ui.viewmodel;

public abstract class ProfilePhoneSmsValidationKeyFactoryHolder {
  public static final ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory factory = new ProfilePhoneSmsValidationViewModel_HiltModules_KeyModule_ProvideFactory();
}
