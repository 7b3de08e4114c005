/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which the activity
 * component injects UserSettingsActivity's fields.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserSettingsActivity_GeneratedInjector {
  void injectUserSettingsActivity(UserSettingsActivity userSettingsActivity);
}
