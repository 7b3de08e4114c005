package com.norledex.app.modules.onDemandRedemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OnDemandRedemptionActivity.class
)
public interface OnDemandRedemptionActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectOnDemandRedemptionActivity(OnDemandRedemptionActivity onDemandRedemptionActivity);
}
