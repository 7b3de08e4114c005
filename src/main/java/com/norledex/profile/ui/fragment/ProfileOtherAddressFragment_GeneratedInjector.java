/*
 * Entry point installed in the fragment component, with a single method that injects a
 * ProfileOtherAddressFragment; @OriginatingElement links the interface to that fragment class.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfileOtherAddressFragment casts its component to this interface to inject
 * ProfileOtherAddressFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfileOtherAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileOtherAddressFragment_GeneratedInjector {
  void injectProfileOtherAddressFragment(ProfileOtherAddressFragment profileOtherAddressFragment);
}
