package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.view.Menu;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountDetailsDsrRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.AccountQuickDetails.CardHolderType;
import com.norledex.ebanking.models.AccountQuickDetails.CreditCardStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;

/**
 * Which service requests the account details screen offers for an account: the items of the
 * service-request menu behind the floating action button, and the card management actions (lock,
 * unlock, replace, activate, choose a PIN). Every answer is worked out from the account, its quick
 * details, the feature switches and the session at the time of the call.
 */
public class AccountDetailsDsrRulesImpl implements AccountDetailsDsrRules {

    private static final AccountDetailsDsrRulesImpl INSTANCE = new AccountDetailsDsrRulesImpl();

    /**
     * The items of the service-request menu these rules decide on.
     */
    public static final int[] MENU_ITEMS = {
            R.id.menuitem_transfer_funds,
            R.id.menuitem_bill_payment,
            R.id.menuitem_interac_etransfers,
            R.id.menuitem_edeposit,
            R.id.menuitem_pay,
            R.id.menuitem_lock_my_card,
            R.id.menuitem_unlock_my_card,
            R.id.menuitem_replace_lost_stolen_card,
            R.id.menuitem_replace_damaged_card,
            R.id.menuitem_activate_card,
            R.id.menuitem_make_payment_with_points,
            R.id.menuitem_make_loan_payment,
            R.id.menuitem_mortgage_prepayment,
            R.id.menuitem_change_payment_details,
            R.id.menuitem_loan_customer_services,
            R.id.menuitem_view_pending_transactions,
            R.id.menuitem_manage_debit_card,
            R.id.menuitem_view_faq
    };

    /**
     * The rules hold no state, so one shared instance serves every caller that wants one.
     */
    public static AccountDetailsDsrRulesImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The button shows for an account of the customer's that is not dormant and has at least one
     * service request to offer. The context is not needed by these rules.
     */
    @Override
    public boolean canShowAccountDetailsFAB(Context context, Account account) {
        if (account == null || account.isDormantAccount() || !BANKING.getSessionInfo().isUserLoggedIn()) {
            return false;
        }
        AccountQuickDetails details = account.getDetails();
        for (int itemId : MENU_ITEMS) {
            if (isMenuItemAllowed(itemId, account, details)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes from the menu every item these rules do not allow for the account. Items the rules
     * do not know are left as they are.
     */
    public void applyMenuRules(Menu menu, Account account, AccountQuickDetails details) {
        if (menu == null) {
            return;
        }
        for (int itemId : MENU_ITEMS) {
            if (menu.findItem(itemId) != null && !isMenuItemAllowed(itemId, account, details)) {
                menu.removeItem(itemId);
            }
        }
    }

    /**
     * Money movement items need their drawer feature and the matching account capability; card
     * items follow the card rules below; loan and mortgage items need an account of that type.
     */
    public boolean isMenuItemAllowed(int itemId, Account account, AccountQuickDetails details) {
        if (account == null) {
            return false;
        }
        DrawerItemRules drawerItemRules = BANKING.getRules().getDrawerItemRules();
        if (itemId == R.id.menuitem_transfer_funds) {
            return drawerItemRules.hasTransferFundsFeature() && account.hasCapability(Capabilities.TRANSFER_FROM);
        } else if (itemId == R.id.menuitem_bill_payment) {
            return drawerItemRules.hasBillPaymentFeature() && account.hasCapability(Capabilities.PAY_BILL);
        } else if (itemId == R.id.menuitem_interac_etransfers) {
            return drawerItemRules.hasRallaRenFeature() && account.hasCapability(Capabilities.EMT_FROM);
        } else if (itemId == R.id.menuitem_edeposit) {
            return drawerItemRules.hasEDepositFeature() && account.hasCapability(Capabilities.RDC);
        } else if (itemId == R.id.menuitem_pay) {
            // Paying a US dollar Visa card from the customer's accounts.
            return account.isCreditCard()
                    && account.isUSDAccount()
                    && BANKING.getRules().getCreditCardAccountRules().isVisaCard(account)
                    && drawerItemRules.hasTransferFundsFeature();
        } else if (itemId == R.id.menuitem_lock_my_card) {
            return account.isCreditCard() && shouldShowLockCardIcon(details);
        } else if (itemId == R.id.menuitem_unlock_my_card) {
            return account.isCreditCard() && shouldShowUnlockCardIcon(details);
        } else if (itemId == R.id.menuitem_replace_lost_stolen_card) {
            return account.isCreditCard() && shouldShowReplaceLostStolenCardIcon(details);
        } else if (itemId == R.id.menuitem_replace_damaged_card) {
            return account.isCreditCard() && shouldShowReplaceDamagedCardIcon(details);
        } else if (itemId == R.id.menuitem_activate_card) {
            return shouldShowActivateCardIcon(account);
        } else if (itemId == R.id.menuitem_make_payment_with_points) {
            return account.isCreditCard()
                    && hasFeature("RedeemWithPoints")
                    && isRolledOut(RolloutServices.Feature.REDEEM_WITH_POINTS)
                    && BANKING.getRules().getCreditCardAccountRules().showCardPoints(account, BANKING.getSessionInfo().getUser());
        } else if (itemId == R.id.menuitem_make_loan_payment) {
            return account.getType() == AccountType.LOAN && drawerItemRules.hasTransferFundsFeature();
        } else if (itemId == R.id.menuitem_mortgage_prepayment) {
            return account.getType() == AccountType.MORTGAGE && drawerItemRules.hasTransferFundsFeature();
        } else if (itemId == R.id.menuitem_change_payment_details) {
            return account.getType() == AccountType.MORTGAGE || account.getType() == AccountType.LOAN;
        } else if (itemId == R.id.menuitem_loan_customer_services) {
            return drawerItemRules.hasCustomerServices()
                    && (account.getType() == AccountType.MORTGAGE || account.getType() == AccountType.LOAN);
        } else if (itemId == R.id.menuitem_view_pending_transactions) {
            return drawerItemRules.hasUpcomingTransactionsFeature()
                    && (account.hasCapability(Capabilities.TRANSFER_FROM) || account.hasCapability(Capabilities.PAY_BILL));
        } else if (itemId == R.id.menuitem_manage_debit_card) {
            return account.hasCapability(Capabilities.MANAGE_DEBIT_CARD)
                    && hasFeature("manageDebit")
                    && !getCustomerRules().isCreditOnly()
                    && !getCustomerRules().isSmallBusiness();
        } else if (itemId == R.id.menuitem_view_faq) {
            return drawerItemRules.hasFAQ();
        }
        return false;
    }

    /**
     * A working card of a primary or authorized holder can be locked.
     */
    @Override
    public boolean shouldShowLockCardIcon(AccountQuickDetails details) {
        return hasFeature("lockUnlockCard")
                && details != null
                && isCardHolder(details)
                && details.creditCardStatus == CreditCardStatus.UNBLOCKED;
    }

    /**
     * A card the holder locked can be unlocked.
     */
    @Override
    public boolean shouldShowUnlockCardIcon(AccountQuickDetails details) {
        return hasFeature("lockUnlockCard")
                && details != null
                && isCardHolder(details)
                && details.isBlocked();
    }

    /**
     * A card not yet reported lost, stolen or replaced, working or locked, can be reported and
     * replaced, once the replacement is rolled out.
     */
    @Override
    public boolean shouldShowReplaceLostStolenCardIcon(AccountQuickDetails details) {
        return hasFeature("replaceLostStolenCard")
                && isRolledOut(RolloutServices.Feature.REPLACE_LOST_STOLEN_CARD)
                && details != null
                && isCardHolder(details)
                && (details.creditCardStatus == CreditCardStatus.UNBLOCKED
                        || details.creditCardStatus == CreditCardStatus.BLOCKED);
    }

    /**
     * Only a working card is replaced for damage; a locked one goes through lost or stolen.
     */
    @Override
    public boolean shouldShowReplaceDamagedCardIcon(AccountQuickDetails details) {
        return hasFeature("replaceDamagedCard")
                && details != null
                && isCardHolder(details)
                && details.creditCardStatus == CreditCardStatus.UNBLOCKED;
    }

    /**
     * A credit card that is active for digital use only, and not locked, lost or replaced, can be
     * activated.
     */
    @Override
    public boolean shouldShowActivateCardIcon(Account account) {
        if (account == null || !account.isCreditCard()) {
            return false;
        }
        AccountQuickDetails details = account.getDetails();
        return hasFeature("ActivateCreditCard")
                && isRolledOut(RolloutServices.Feature.ACTIVATE_CREDIT_CARD)
                && details != null
                && details.digitallyActive
                && details.creditCardStatus != CreditCardStatus.BLOCKED
                && !account.isCreditCardReplaced();
    }

    /**
     * Credit cards: a working card of a primary or authorized holder, with card management on.
     * Deposit accounts: the debit card the account can manage, with the debit PIN feature on, for
     * personal customers.
     */
    @Override
    public boolean shouldShowChoosePinIcon(Account account) {
        if (account == null) {
            return false;
        }
        if (account.isCreditCard()) {
            AccountQuickDetails details = account.getDetails();
            return hasFeature("CardManagement")
                    && details != null
                    && isCardHolder(details)
                    && details.creditCardStatus == CreditCardStatus.UNBLOCKED;
        }
        return account.isDepositAccount()
                && account.hasCapability(Capabilities.MANAGE_DEBIT_CARD)
                && hasFeature("debitPin")
                && !getCustomerRules().isCreditOnly()
                && !getCustomerRules().isSmallBusiness();
    }

    public boolean isCardHolder(AccountQuickDetails details) {
        return details.cardHolderType == CardHolderType.PRIMARY
                || details.cardHolderType == CardHolderType.AUTHORIZED;
    }

    public boolean hasFeature(String feature) {
        return BANKING.getRules().hasFeature(feature);
    }

    public boolean isRolledOut(RolloutServices.Feature feature) {
        RolloutServices rolloutServices = BANKING.getSessionInfo().getRolloutServices();
        return rolloutServices != null && rolloutServices.isFeatureShown(feature);
    }

    public CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }
}
