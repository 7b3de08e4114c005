/*
 * Declares the one method through which the fragment component, where @InstallIn places this entry
 * point, injects a ProfileOccupationFragment; @OriginatingElement ties it to that fragment class.
 */
package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfileOccupationFragment casts its component to this interface to inject
 * ProfileOccupationFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfileOccupationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileOccupationFragment_GeneratedInjector {
  void injectProfileOccupationFragment(ProfileOccupationFragment profileOccupationFragment);
}
