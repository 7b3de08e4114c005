package com.norledex.googlepushpay.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GooglePushPayLandingActivity.class
)
public interface GooglePushPayLandingActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectGooglePushPayLandingActivity(GooglePushPayLandingActivity googlePushPayLandingActivity);
}
