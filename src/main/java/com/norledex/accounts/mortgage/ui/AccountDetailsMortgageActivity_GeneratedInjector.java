package com.norledex.accounts.mortgage.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountDetailsMortgageActivity.class
)
public interface AccountDetailsMortgageActivity_GeneratedInjector {
  /**
   * The activity component implements this, so inject() can cast its component to it.
   */
  void injectAccountDetailsMortgageActivity(AccountDetailsMortgageActivity accountDetailsMortgageActivity);
}
