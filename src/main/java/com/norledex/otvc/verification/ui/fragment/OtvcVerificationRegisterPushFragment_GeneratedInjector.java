/*
 * Gives the fragment component, through @InstallIn, an injection method for the push registration
 * offer fragment.
 */
package com.norledex.otvc.verification.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_OtvcVerificationRegisterPushFragment casts its component to this interface to inject
 * OtvcVerificationRegisterPushFragment's fields.
 */
@OriginatingElement(
    topLevelClass = OtvcVerificationRegisterPushFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtvcVerificationRegisterPushFragment_GeneratedInjector {
  /**
   * Its base class calls this once, on the first onAttach, casting itself to the concrete type.
   */
  void injectOtvcVerificationRegisterPushFragment(OtvcVerificationRegisterPushFragment otvcVerificationRegisterPushFragment);
}
