/*
 * Decides which card-management notifications to show and keeps the per-session state behind them.
 * Sets of account ids and activate-card parameters live under fixed keys in BANKING's session info
 * and are created empty on first access. The locked-card message combines the blocked credit
 * accounts from AccountsManager with a last-seen date and a don't-show-again flag kept in the user
 * preferences. Both locked-card checks rely on isBeyondReplacementThreshold, and
 * updateLockedInformationMessagePreferences is the only method here that writes those preferences.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CardManagementHelper extends AccountDetailsAccessibilityHelper {
    /**
     * Counts days with DateUtils.getDaysSince and adds one. For example, if that returns 6 and the
     * lock_card_days_until_shown_again resource is 7, then 6+1=7 passes, while 5 gives 6 and
     * fails. A null date never passes.
     */
    public static boolean isBeyondReplacementThreshold(Context context, @Nullable Date compareDate) {
        if (compareDate == null) {
            return false;
        }
        long daysTillCompareDate = DateUtils.getDaysSince(compareDate, new Date());

        int threshold = context.getResources().getInteger(R.integer.lock_card_days_until_shown_again);
        return (daysTillCompareDate + 1) >= threshold;
    }

    /**
     * Returns null when the account or its details are missing.
     */
    public static Date getBlockedDate(Account account) {
        return account != null && account.getDetails() != null ? account.getDetails().blockedDate : null;
    }

    /**
     * Stores an empty set under the key when none exists, then adds the id; adding the same id
     * twice leaves the set unchanged.
     */
    public void addReplaceLostStolenCardAccountId(String accountId) {
        Set<String> replaceLostStolenCardAccountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS");
        if (replaceLostStolenCardAccountIds == null) {
            replaceLostStolenCardAccountIds = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS", replaceLostStolenCardAccountIds);
        }
        replaceLostStolenCardAccountIds.add(accountId);
    }

    /**
     * Returns true only for two or more blocked credit accounts; a null list gives false.
     */
    public boolean areMultipleCardsLocked() {
        List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
        return blockedAccounts != null && blockedAccounts.size() > 1;
    }

    /**
     * Stores an empty set under its key when none exists, so callers never receive null.
     */
    public Set<ActivateCardParameters> getActivateCardCardNotificationBarAccounts() {
        Set<ActivateCardParameters> activateCardParameters = (Set<ActivateCardParameters>) BANKING.getSessionInfo().getFromSession("KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS");
        if (activateCardParameters == null) {
            activateCardParameters = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_ACTIVATE_CARD_NOTIFICATION_BAR_ACCOUNT_IDS", activateCardParameters);
        }
        return activateCardParameters;
    }

    /**
     * Returns the first entry whose credit card equals the argument, or null if none matches.
     * Entries without a card never match, and if several match, the set's iteration order decides
     * which one comes back.
     */
    public ActivateCardParameters getActivateCardParam(String creditCard) {
        for (ActivateCardParameters activateCardParameter : getActivateCardCardNotificationBarAccounts()) {
            if (activateCardParameter.getCreditCard() != null && activateCardParameter.getCreditCard().equals(creditCard)) {
                return activateCardParameter;
            }
        }
        return null;
    }

    /**
     * Returns an empty string when the account or its details are missing; otherwise returns the
     * lost/stolen date in the short format.
     */
    public String getLostStolenDate(Account account) {
        if (account != null && account.getDetails() != null) {
            return DateUtils.formatDate(account.getDetails().lostStolenDate, DateUtils.getShortFormat());
        }
        return "";
    }

    public Set<String> getReplaceDamagedCardNotificationBarAccountIds() {
        Set<String> replaceDamagedCardAccountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS");
        if (replaceDamagedCardAccountIds == null) {
            replaceDamagedCardAccountIds = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_DAMAGED_CARD_NOTIFICATION_BAR_ACCOUNT_IDS", replaceDamagedCardAccountIds);
        }
        return replaceDamagedCardAccountIds;
    }

    /**
     * Considers blocked credit accounts that have a blocked date, are still marked blocked and
     * pass the threshold, and returns the one blocked earliest, or null. The threshold is tested
     * against the stored last-seen date, which every account shares; each account's own blocked
     * date stands in only when no last-seen date is stored.
     */
    public Account getValidAccountForLockedCardNotificationMessage(Context context) {
        Account validAccount = null;
        List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
        if (blockedAccounts == null) {
            return null;
        }

        for (Account account : blockedAccounts) {
            if (getBlockedDate(account) != null) {

                boolean shouldShowNotification = account == null || account.isCreditCardBlocked();

                if (!shouldShowNotification) {
                    continue;
                }

                Date lastSeenDate = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();
                if (lastSeenDate == null) {
                    lastSeenDate = getBlockedDate(account);
                }
                shouldShowNotification = isBeyondReplacementThreshold(context, lastSeenDate);

                if (!shouldShowNotification) {
                    continue;
                }

                Date blockedDate = getBlockedDate(account);
                // The strict before test keeps the first account seen when two blocked dates are
                // equal.
                if (validAccount == null || blockedDate.before(getBlockedDate(validAccount))) {
                    validAccount = account;
                }
            }
        }
        return validAccount;
    }

    /**
     * Creates the set lazily, like addReplaceLostStolenCardAccountId, and returns true only if
     * this id was added earlier in the session.
     */
    public boolean isReplaceLostStolenAccountReplacedWithinSession(String accountId) {
        Set<String> replaceLostStolenCardAccountIds = (Set<String>) BANKING.getSessionInfo().getFromSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS");
        if (replaceLostStolenCardAccountIds == null) {
            replaceLostStolenCardAccountIds = new HashSet<>();
            BANKING.getSessionInfo().addToSession("KEY_REPLACE_LOST_STOLEN_CARD_ACCOUNT_IDS", replaceLostStolenCardAccountIds);
        }

        return replaceLostStolenCardAccountIds.contains(accountId);
    }

    /**
     * Clears the last-seen date only when the blocked list exists and is empty; passing null for
     * the flag leaves don't-show-again unchanged.
     */
    public void resetCardLockedInformationPreferences() {
        if (AccountsManager.getInstance().getBlockedCreditAccounts() != null && AccountsManager.getInstance().getBlockedCreditAccounts().size() == 0) {
            updateLockedInformationMessagePreferences(false, null);
        }
    }

    /**
     * The tag is the canonical class name, so the fragment must have been added with that tag;
     * otherwise nothing changes.
     */
    public void setCardManagementFragmentAccessibility(FragmentActivity activity, Class<? extends BaseFragment> fragmentClass, boolean accessibility) {
        if (activity != null && activity.getSupportFragmentManager() != null) {
            String tag = fragmentClass.getCanonicalName();
            Fragment cofDetailsFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

            if (cofDetailsFragment != null) {
                AccessibilityUtils.setViewAccessibility(cofDetailsFragment.getView(), accessibility);
            }
        }
    }

    /**
     * Applies the same match rule as getActivateCardParam, reduced to whether any entry matches.
     */
    public boolean shouldShowActivateCardNotificationBar(String creditCard) {
        for (ActivateCardParameters activateCardParameter : getActivateCardCardNotificationBarAccounts()) {
            if (activateCardParameter.getCreditCard() != null && activateCardParameter.getCreditCard().equals(creditCard)) {
                return true;
            }
        }
        return false;
    }

    public boolean shouldShowLockedCardNotificationBar(Account account) {
        return account != null && account.isCreditCardBlocked() && BANKING.getRules().hasFeature("lockUnlockCard");
    }

    /**
     * The gate requires that the feature is on, the user is remembered, the message was not last
     * seen today, don't-show-again is off, and the last-seen date is missing or past the
     * threshold. After that, an empty blocked list clears the last-seen date and returns false.
     * Otherwise the method returns true at the first still-blocked account with a blocked date
     * that passes the threshold.
     */
    public boolean shouldShowLockedCardNotificationMessage(Context context) {
        Date lastSeenDate = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();

        if (BANKING.getRules().hasFeature("lockUnlockCard")
            && BANKING.getSessionInfo().isUserRemembered()
            && !DateUtils.isToday(lastSeenDate)
            && !BANKING.getSessionInfo().getUserPreferences().dontShowAgainForLockedInformationMessage()
            && (lastSeenDate == null || isBeyondReplacementThreshold(context, lastSeenDate))) {

            List<Account> blockedAccounts = AccountsManager.getInstance().getBlockedCreditAccounts();
            if (blockedAccounts != null) {
                if (blockedAccounts.size() == 0) {
                    resetCardLockedInformationPreferences();
                    return false;
                }
                for (Account account : blockedAccounts) {
                    if (getBlockedDate(account) != null) {
                        boolean shouldShowNotification;

                        // Equivalent to the account being null or still blocked, so an account
                        // whose blocked flag has been cleared is skipped.
                        shouldShowNotification = !(account != null && !account.isCreditCardBlocked());

                        if (!shouldShowNotification) {
                            continue;
                        }

                        // When a last-seen date exists, this repeats the gate's threshold test;
                        // when it is missing, each account's blocked date is tested instead.
                        Date lastSeenDate2 = BANKING.getSessionInfo().getUserPreferences().getCardLockedInformationMessageLastSeenDate();
                        if (lastSeenDate2 == null) {
                            lastSeenDate2 = getBlockedDate(account);
                        }
                        shouldShowNotification = isBeyondReplacementThreshold(context, lastSeenDate2);

                        if (shouldShowNotification) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean shouldShowReplaceDamagedCardNotificationBar(String ccDamagedId) {
        return getReplaceDamagedCardNotificationBarAccountIds().contains(ccDamagedId);
    }

    /**
     * All four conditions must hold: the account is present and replaced, the
     * replaceLostStolenCard feature rule is on, and the rollout service shows the feature.
     */
    public boolean shouldShowReplaceLostStolenCardNotificationBar(Account account) {
        return account != null && account.isCreditCardReplaced() && BANKING.getRules().hasFeature("replaceLostStolenCard")
               && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD);
    }

    /**
     * The date is always written, even when it is null, but the flag is written only when a
     * non-null Boolean is passed; the preferences are then saved.
     */
    public void updateLockedInformationMessagePreferences(Boolean dontShowNotificationForSession, Date date) {
        BANKING.getSessionInfo().getUserPreferences().setCardLockedInformationMessageLastSeenDate(date);
        if (dontShowNotificationForSession != null) {
            BANKING.getSessionInfo().getUserPreferences().setDontShowAgainForLockedInformationMessage(dontShowNotificationForSession);
        }
        BANKING.getSessionInfo().saveUserPreferences();
    }
}
