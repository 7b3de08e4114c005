/*
 * Declares the Hilt entry point, installed in the activity component, through which the search
 * host activity receives injected members such as its navigation bar use case.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDfaHelperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDfaHelperActivity_GeneratedInjector {
  void injectAccountDfaHelperActivity(AccountDfaHelperActivity accountDfaHelperActivity);
}
