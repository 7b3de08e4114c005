/*
 * Dagger implements this in the fragment component, as @InstallIn asks, and @OriginatingElement
 * links the generated entry point to ResetPasswordStepTwoFragment.
 */
package com.norledex.password.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ResetPasswordStepTwoFragment casts its component to this interface to inject
 * ResetPasswordStepTwoFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ResetPasswordStepTwoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetPasswordStepTwoFragment_GeneratedInjector {
  /**
   * Called from inject() on the first onAttach only, because the injected flag blocks later calls.
   */
  void injectResetPasswordStepTwoFragment(ResetPasswordStepTwoFragment resetPasswordStepTwoFragment);
}
