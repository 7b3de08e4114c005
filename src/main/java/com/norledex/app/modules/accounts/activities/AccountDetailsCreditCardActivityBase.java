/*
 * Adds credit-card activity field injection on top of the transactions activity through the
 * credit-card generated injector.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccountDetailsCreditCardActivityBase extends AccountDetailsTransactionsActivity {
  /**
   * A separate flag from the parent's, so this level's once-only injection is tracked on its own;
   * the override does not call super.inject().
   */
  public boolean injected4 = false;

  @Override
  public void inject() {
    if (!injected4) {
      injected4 = true;
      ((AccountDetailsCreditCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsCreditCardActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
