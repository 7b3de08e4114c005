package com.norledex.profile.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ProfileEmailFragment casts its component to this interface to inject
 * ProfileEmailFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProfileEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEmailFragment_GeneratedInjector {
  void injectProfileEmailFragment(ProfileEmailFragment profileEmailFragment);
}
