/*
 * Installed in the fragment component by @InstallIn, so the component Hilt generates for fragments
 * implements this method and can inject OtvcIdentityVerificationFragment.
 */
package com.norledex.otvc.verification.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_OtvcIdentityVerificationFragment casts its component to this interface to inject
 * OtvcIdentityVerificationFragment's fields.
 */
@OriginatingElement(
    topLevelClass = OtvcIdentityVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtvcIdentityVerificationFragment_GeneratedInjector {
  /**
   * The parameter has the concrete fragment type, not its generated base class.
   */
  void injectOtvcIdentityVerificationFragment(OtvcIdentityVerificationFragment otvcIdentityVerificationFragment);
}
