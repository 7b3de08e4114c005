/*
 * Fragment-component entry point with a single injection method for
 * EDepositTermsAndConditionsFragment; the component implements it, so a cast of the component
 * reaches that method.
 */
package com.norledex.edeposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_EDepositTermsAndConditionsFragment casts its component to this interface to inject
 * EDepositTermsAndConditionsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EDepositTermsAndConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EDepositTermsAndConditionsFragment_GeneratedInjector {
  void injectEDepositTermsAndConditionsFragment(EDepositTermsAndConditionsFragment eDepositTermsAndConditionsFragment);
}
