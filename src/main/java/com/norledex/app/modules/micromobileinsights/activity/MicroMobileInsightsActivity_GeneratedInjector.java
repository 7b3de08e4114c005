package com.norledex.app.modules.micromobileinsights.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MicroMobileInsightsActivity.class
)
public interface MicroMobileInsightsActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectMicroMobileInsightsActivity(MicroMobileInsightsActivity microMobileInsightsActivity);
}
