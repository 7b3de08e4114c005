package com.norledex.app.modules.accounts.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RedeemPointsOptionsFragment.class
)
public interface RedeemPointsOptionsFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so inject() can cast its component to it.
   */
  void injectRedeemPointsOptionsFragment(RedeemPointsOptionsFragment redeemPointsOptionsFragment);
}
