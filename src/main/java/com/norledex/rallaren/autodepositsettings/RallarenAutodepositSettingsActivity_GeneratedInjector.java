package com.norledex.rallaren.autodepositsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenAutodepositSettingsActivity (it has no injected fields of its own).
 */
@OriginatingElement(
    topLevelClass = RallarenAutodepositSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenAutodepositSettingsActivity_GeneratedInjector {
  void injectRallarenAutodepositSettingsActivity(RallarenAutodepositSettingsActivity rallarenAutodepositSettingsActivity);
}
