/*
 * Declares the Hilt entry point, installed in the activity component, through which instances of
 * the abstract transactions activity receive their injected members.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsTransactionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsTransactionsActivity_GeneratedInjector {
  void injectAccountDetailsTransactionsActivity(
      AccountDetailsTransactionsActivity accountDetailsTransactionsActivity);
}
