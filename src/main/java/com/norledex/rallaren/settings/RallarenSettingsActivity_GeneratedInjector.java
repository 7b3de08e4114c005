package com.norledex.rallaren.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenSettingsActivity (it has no injected fields of its own).
 */
@OriginatingElement(
    topLevelClass = RallarenSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenSettingsActivity_GeneratedInjector {
  void injectRallarenSettingsActivity(RallarenSettingsActivity rallarenSettingsActivity);
}
