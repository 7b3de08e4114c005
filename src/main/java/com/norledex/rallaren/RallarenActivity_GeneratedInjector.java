package com.norledex.rallaren;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RallarenActivity (it has no injected fields of its own).
 */
@OriginatingElement(
    topLevelClass = RallarenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RallarenActivity_GeneratedInjector {
  void injectRallarenActivity(RallarenActivity rallarenActivity);
}
