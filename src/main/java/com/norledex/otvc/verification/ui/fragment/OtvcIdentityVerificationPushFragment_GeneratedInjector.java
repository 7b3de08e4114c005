/*
 * Through @InstallIn the generated fragment component implements this interface, which gives it an
 * injection method typed for OtvcIdentityVerificationPushFragment.
 */
package com.norledex.otvc.verification.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_OtvcIdentityVerificationPushFragment casts its component to this interface to inject
 * OtvcIdentityVerificationPushFragment's fields.
 */
@OriginatingElement(
    topLevelClass = OtvcIdentityVerificationPushFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtvcIdentityVerificationPushFragment_GeneratedInjector {
  /**
   * Needs the concrete push fragment, so a caller holding its base type must cast before calling.
   */
  void injectOtvcIdentityVerificationPushFragment(OtvcIdentityVerificationPushFragment otvcIdentityVerificationPushFragment);
}
