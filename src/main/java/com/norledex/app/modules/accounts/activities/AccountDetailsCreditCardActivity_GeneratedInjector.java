/*
 * Declares the entry point through which the activity component injects fields into an
 * AccountDetailsCreditCardActivity; the component implementation supplies the body of its single
 * inject method.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailsCreditCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountDetailsCreditCardActivity_GeneratedInjector {
  void injectAccountDetailsCreditCardActivity(
      AccountDetailsCreditCardActivity accountDetailsCreditCardActivity);
}
