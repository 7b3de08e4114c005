package com.norledex.android.mobi.banking.integration.rules;

import android.content.Context;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;

/**
 * Rules for the account details service-request (DSR) entry point and the card management actions
 * it offers.
 */
public interface AccountDetailsDsrRules {
    boolean canShowAccountDetailsFAB(Context context, Account account);

    boolean shouldShowLockCardIcon(AccountQuickDetails details);

    boolean shouldShowUnlockCardIcon(AccountQuickDetails details);

    boolean shouldShowReplaceLostStolenCardIcon(AccountQuickDetails details);

    boolean shouldShowReplaceDamagedCardIcon(AccountQuickDetails details);

    boolean shouldShowActivateCardIcon(Account account);

    boolean shouldShowChoosePinIcon(Account account);
}
