/*
 * Adds transactions activity field injection on top of AccountDetailsActivity through the
 * transactions generated injector.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccountDetailsTransactionsActivityBase extends AccountDetailsActivity {
  /**
   * Its own once-only flag; the override replaces the parent's inject() and does not call
   * super.inject().
   */
  public boolean injected2 = false;

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((AccountDetailsTransactionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsTransactionsActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
