/*
 * Declares the one injection method Hilt installs in the activity component. Calling it sets
 * AppSettingsActivity's injected members, and Hilt_AppSettingsActivity.inject guards it with a
 * flag so it runs at most once per instance.
 */
package com.norledex.app.modules.systemaccess.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_AppSettingsActivity casts its component to this interface to inject AppSettingsActivity. */
@OriginatingElement(
    topLevelClass = AppSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
