/*
 * Declares the Hilt entry point, installed in the activity component, through which the mutual
 * fund details activity receives its injected members.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsMutualFundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsMutualFundActivity_GeneratedInjector {
  void injectAccountDetailsMutualFundActivity(
      AccountDetailsMutualFundActivity accountDetailsMutualFundActivity);
}
