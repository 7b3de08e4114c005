package com.norledex.openbanking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, whose implementation fills OpenBankingActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = OpenBankingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OpenBankingActivity_GeneratedInjector {
    void injectOpenBankingActivity(OpenBankingActivity openBankingActivity);
}
