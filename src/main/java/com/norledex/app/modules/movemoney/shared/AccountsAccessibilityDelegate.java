/*
 * Accessibility delegate for the account list header. It rewrites the header's content description
 * each time an accessibility event is initialised, so screen readers announce the selected
 * account, or a default addition when none is selected.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccountsAccessibilityDelegate extends View.AccessibilityDelegate
{
  public final AccountsFragment accountsFragment;

  public AccountsAccessibilityDelegate(AccountsFragment fragment)
  {
    accountsFragment = fragment;
  }

  @Override
  public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
  {
    super.onInitializeAccessibilityEvent(host, event);

    // Fragment.getString needs an attached fragment, so the description is left unchanged when the
    // fragment is not added.
    if (accountsFragment.isAdded()) {
      if (accountsFragment.selectedAccount == null) {
        accountsFragment.headerTextView.setContentDescription(accountsFragment.headerTextView.getText() + accountsFragment.getString(R.string.sendmoney_cad_accounts_default_header_selected_accounts_content_description_addition));
      } else {
        accountsFragment.headerTextView.setContentDescription(accountsFragment.getString(R.string.sendmoney_cad_accounts_header_selected_accounts, accountsFragment.headerTextView.getText(), accountsFragment.selectedAccount.getContentDescriptionShort()));
      }
    }
  }
}
