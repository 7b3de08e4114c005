/*
 * Entry point on the fragment component through which ProfileAddressFragment gets its @Inject
 * fields.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfileAddressFragment casts its component to this interface to inject
 * ProfileAddressFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfileAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAddressFragment_GeneratedInjector {
  void injectProfileAddressFragment(ProfileAddressFragment profileAddressFragment);
}
