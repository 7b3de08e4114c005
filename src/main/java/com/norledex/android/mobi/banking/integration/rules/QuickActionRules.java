/*
 * Declares which quick action buttons show; none takes an argument, so no answer can vary per
 * account.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface QuickActionRules {
    boolean shouldShowQuickLinks();

    boolean shouldShowMoreServices();

    boolean showReferAFriend();

    boolean shouldDisplayBillsAndTransfersButton();

    boolean shouldShowConsolidatedAccountsQuickActionButtons();

}
