/*
 * Adds deposit activity field injection on top of the transactions activity through the deposit
 * generated injector.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccountDetailsDepositActivityBase extends AccountDetailsTransactionsActivity {
  /**
   * Its own once-only flag; the override replaces the parent's inject() and does not call
   * super.inject().
   */
  public boolean injected5 = false;

  @Override
  public void inject() {
    if (!injected5) {
      injected5 = true;
      ((AccountDetailsDepositActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsDepositActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
