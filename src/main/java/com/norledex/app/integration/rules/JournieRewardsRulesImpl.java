package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.JournieRewardsRules;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.types.AccountOwnerType;
import com.norledex.ebanking.types.AccountStatusType;

/**
 * The rewards programme is offered to signed-on personal customers, on their own everyday
 * accounts: chequing and savings accounts, and personal credit cards. The JournieRewards feature
 * is checked by the callers.
 */
public class JournieRewardsRulesImpl implements JournieRewardsRules {

    /**
     * The rewards entry shows when at least one of the session's accounts earns rewards.
     */
    @Override
    public boolean showJournieRewards() {
        if (!isPersonalCustomerSignedOn()) {
            return false;
        }
        Accounts cache = AccountsManager.getInstance().getCache();
        if (cache == null || cache.getAccountsList() == null) {
            return false;
        }
        for (Account account : cache.getAccountsList()) {
            if (isRewardsAccount(account)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean showJournieRewardsProductDetails(Account account) {
        return isPersonalCustomerSignedOn() && isRewardsAccount(account);
    }

    public boolean isPersonalCustomerSignedOn() {
        return BANKING.getSessionInfo().isUserLoggedIn()
                && BANKING.getSessionInfo().getUser() != null
                && !BANKING.getRules().getCustomerRules().isSmallBusiness();
    }

    /**
     * An open account of the customer's own (not one linked from another bank): a chequing or
     * savings account, or a credit card that is not a business card.
     */
    public boolean isRewardsAccount(Account account) {
        if (account == null || account.getType() == null) {
            return false;
        }
        if (account.getOwnerType() == AccountOwnerType.EXTERNAL_ACCOUNT) {
            return false;
        }
        AccountStatusType status = account.getStatus();
        if (status == AccountStatusType.CLOSED || status == AccountStatusType.DORMANT) {
            return false;
        }
        switch (account.getType()) {
            case CHEQUING:
            case SAVINGS:
                return true;
            case CREDIT_CARD:
                AccountQuickDetails details = account.getDetails();
                return details == null || details.liabilityType != AccountQuickDetails.LiabilityType.BUSINESS;
            default:
                return false;
        }
    }
}
