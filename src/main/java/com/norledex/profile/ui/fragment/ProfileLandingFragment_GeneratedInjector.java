/*
 * Entry point on the fragment component through which ProfileLandingFragment gets its @Inject
 * fields.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfileLandingFragment casts its component to this interface to inject
 * ProfileLandingFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfileLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLandingFragment_GeneratedInjector {
  void injectProfileLandingFragment(ProfileLandingFragment profileLandingFragment);
}
