package com.norledex.app.modules.micromobileinsights.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MicroMobileInsightsSettingsActivity.class
)
public interface MicroMobileInsightsSettingsActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectMicroMobileInsightsSettingsActivity(MicroMobileInsightsSettingsActivity microMobileInsightsSettingsActivity);
}
