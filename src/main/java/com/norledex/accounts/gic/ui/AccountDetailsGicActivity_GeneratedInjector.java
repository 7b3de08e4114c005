package com.norledex.accounts.gic.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountDetailsGicActivity.class
)
public interface AccountDetailsGicActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectAccountDetailsGicActivity(AccountDetailsGicActivity accountDetailsGicActivity);
}
