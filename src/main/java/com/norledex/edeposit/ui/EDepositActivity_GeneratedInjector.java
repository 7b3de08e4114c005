/*
 * Entry point installed in the activity component, which implements it; its one method fills the
 * injected fields of the EDepositActivity passed in.
 */
package com.norledex.edeposit.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_EDepositActivity casts its component to this interface to inject EDepositActivity. */
@OriginatingElement(
    topLevelClass = EDepositActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EDepositActivity_GeneratedInjector {
  void injectEDepositActivity(EDepositActivity eDepositActivity);
}
