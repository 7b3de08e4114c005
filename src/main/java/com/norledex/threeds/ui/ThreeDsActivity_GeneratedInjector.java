package com.norledex.threeds.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, whose implementation fills ThreeDsActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = ThreeDsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThreeDsActivity_GeneratedInjector {
    void injectThreeDsActivity(ThreeDsActivity threeDsActivity);
}
