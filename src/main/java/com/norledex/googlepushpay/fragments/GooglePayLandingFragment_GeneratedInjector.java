package com.norledex.googlepushpay.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GooglePayLandingFragment.class
)
public interface GooglePayLandingFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so inject() can cast its component to it.
   */
  void injectGooglePayLandingFragment(GooglePayLandingFragment googlePayLandingFragment);
}
