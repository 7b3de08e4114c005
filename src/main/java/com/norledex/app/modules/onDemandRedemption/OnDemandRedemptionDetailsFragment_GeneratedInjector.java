package com.norledex.app.modules.onDemandRedemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnDemandRedemptionDetailsFragment.class
)
public interface OnDemandRedemptionDetailsFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so inject() can cast its component to it.
   */
  void injectOnDemandRedemptionDetailsFragment(OnDemandRedemptionDetailsFragment onDemandRedemptionDetailsFragment);
}
