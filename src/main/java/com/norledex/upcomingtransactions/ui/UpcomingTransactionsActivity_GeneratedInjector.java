/*
 * Declares the method that the activity-scoped component implements to fill the activity's
 * injected members; @InstallIn(ActivityComponent) puts it on that component.
 */
package com.norledex.upcomingtransactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_UpcomingTransactionsActivity casts its component to this interface to inject UpcomingTransactionsActivity. */
@OriginatingElement(
    topLevelClass = UpcomingTransactionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpcomingTransactionsActivity_GeneratedInjector {
  /**
   * Called once per activity, guarded by the base class's injected flag.
   */
  void injectUpcomingTransactionsActivity(UpcomingTransactionsActivity upcomingTransactionsActivity);
}
