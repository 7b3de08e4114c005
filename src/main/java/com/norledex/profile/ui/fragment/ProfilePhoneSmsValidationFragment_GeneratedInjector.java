/*
 * Through @InstallIn, Hilt makes the fragment component extend this interface, so that component
 * implements the one method injecting ProfilePhoneSmsValidationFragment.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfilePhoneSmsValidationFragment casts its component to this interface to inject
 * ProfilePhoneSmsValidationFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfilePhoneSmsValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePhoneSmsValidationFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members from bindings reachable in the fragment component and its
   * parent components.
   */
  void injectProfilePhoneSmsValidationFragment(ProfilePhoneSmsValidationFragment profilePhoneSmsValidationFragment);
}
