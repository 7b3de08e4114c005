/*
 * Fragment-component entry point whose single method fills the injected fields of the
 * EDepositLandingFragment passed to it; the component supplies the implementation.
 */
package com.norledex.edeposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_EDepositLandingFragment casts its component to this interface to inject
 * EDepositLandingFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EDepositLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EDepositLandingFragment_GeneratedInjector {
  void injectEDepositLandingFragment(EDepositLandingFragment eDepositLandingFragment);
}
