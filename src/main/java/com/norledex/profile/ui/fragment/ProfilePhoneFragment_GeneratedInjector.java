package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfilePhoneFragment casts its component to this interface to inject
 * ProfilePhoneFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfilePhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePhoneFragment_GeneratedInjector {
  void injectProfilePhoneFragment(ProfilePhoneFragment profilePhoneFragment);
}
