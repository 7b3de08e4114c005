/*
 * Hilt entry point in the activity component, which the component implements to inject fields into
 * ReplaceLostStolenCardActivity.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReplaceLostStolenCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReplaceLostStolenCardActivity_GeneratedInjector {
  /**
   * Called with the activity instance, which receives its field values from the activity
   * component.
   */
  void injectReplaceLostStolenCardActivity(ReplaceLostStolenCardActivity reportLostStolenActivity);
}
