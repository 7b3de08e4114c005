/*
 * An entry point in the activity component whose single method fills an existing
 * ActivateCardActivity's @Inject fields.
 */
package com.norledex.app.modules.activatecard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ActivateCardActivity casts its component to this interface to inject ActivateCardActivity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = ActivateCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivateCardActivity_GeneratedInjector {
  /**
   * Sets the fields in place, so it must run before any of them, such as
   * lowerNavigationBarUseCase, is read.
   */
  void injectActivateCardActivity(ActivateCardActivity activateCardActivity);
}
