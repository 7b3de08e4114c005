package com.norledex.app.modules.managedebitcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ManageMyCardMenuActivity.class
)
public interface ManageMyCardMenuActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectManageMyCardMenuActivity(ManageMyCardMenuActivity manageMyCardMenuActivity);
}
