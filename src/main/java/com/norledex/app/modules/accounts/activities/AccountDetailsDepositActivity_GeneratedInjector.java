/*
 * Declares the entry point through which the activity component injects fields into an
 * AccountDetailsDepositActivity; the component implementation supplies the body of its single
 * method.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsDepositActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsDepositActivity_GeneratedInjector {
  void injectAccountDetailsDepositActivity(AccountDetailsDepositActivity accountDetailsDepositActivity);
}
