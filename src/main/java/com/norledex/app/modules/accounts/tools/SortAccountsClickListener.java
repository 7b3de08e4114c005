package com.norledex.app.modules.accounts.tools;

/**
 * Callback for the sort accounts button of the accounts list: the host opens the sort screen.
 * A tap on the button calls onSortAccountsButtonClicked, which launches it.
 */
public interface SortAccountsClickListener {
    void launchSortAccountsActivity();

    default void onSortAccountsButtonClicked() {
        launchSortAccountsActivity();
    }
}
