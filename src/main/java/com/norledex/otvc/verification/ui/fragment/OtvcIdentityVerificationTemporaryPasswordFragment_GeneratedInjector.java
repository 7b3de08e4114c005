/*
 * Adds to the fragment component an injection method for the temporary password fragment;
 * @InstallIn makes the generated component implement it.
 */
package com.norledex.otvc.verification.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_OtvcIdentityVerificationTemporaryPasswordFragment casts its component to this interface to inject
 * OtvcIdentityVerificationTemporaryPasswordFragment's fields.
 */
@OriginatingElement(
    topLevelClass = OtvcIdentityVerificationTemporaryPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtvcIdentityVerificationTemporaryPasswordFragment_GeneratedInjector {
  /**
   * Called by the base class's inject, which the injected flag limits to one call, passing itself
   * through UnsafeCasts.
   */
  void injectOtvcIdentityVerificationTemporaryPasswordFragment(OtvcIdentityVerificationTemporaryPasswordFragment otvcIdentityVerificationTemporaryPasswordFragment);
}
