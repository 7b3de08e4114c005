/*
 * Adds mutual fund activity field injection on top of AccountDetailsActivity through the mutual
 * fund generated injector.
 */
package com.norledex.app.modules.accounts.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AccountDetailsMutualFundActivityBase extends AccountDetailsActivity {
  /**
   * Its own once-only flag; the override replaces the parent's inject() and does not call
   * super.inject().
   */
  public boolean injected3 = false;

  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      ((AccountDetailsMutualFundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountDetailsMutualFundActivity(UnsafeCasts.unsafeCast(this));
    }
  }


}
