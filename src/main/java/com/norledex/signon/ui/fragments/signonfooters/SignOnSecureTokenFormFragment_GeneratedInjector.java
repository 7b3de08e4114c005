/*
 * An entry point in the fragment component. The fragment's Hilt base calls its one method at most
 * once for each fragment instance, guarded by its injected flag.
 */
package com.norledex.signon.ui.fragments.signonfooters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SignOnSecureTokenFormFragment casts its component to this interface to inject
 * SignOnSecureTokenFormFragment's fields.
 */
@OriginatingElement(
    topLevelClass = SignOnSecureTokenFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignOnSecureTokenFormFragment_GeneratedInjector {
  /**
   * It receives the fragment itself after the cast from the base class.
   */
  void injectSignOnSecureTokenFormFragment(SignOnSecureTokenFormFragment signOnSecureTokenFormFragment);
}
