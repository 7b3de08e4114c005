/*
 * Gives account display and eligibility rules by overriding defaults in BaseAccountsBusinessImpl,
 * and calls its canShowAccountBalance, getConfig and getCustomerRules. Each method answers one
 * question about an Account or a list of account groups: whether details, e-statements, expandable
 * headers or disclaimers apply, which menu to use, or what message to show. It decides by checking
 * account type, status, capabilities and the customer rules read from BANKING. Several methods
 * return fixed values that switch a feature off. The class has no fields, so no state carries over
 * between calls.
 */
package com.norledex.app.integration.impl;

import com.norledex.app.R;
import images.HtmlDrawableGetter;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;

import java.util.Calendar;
import java.util.List;

public class AccountsBusinessImpl extends BaseAccountsBusinessImpl {

    @Override
    public boolean shouldShowDepositAccountLimits(Account account, AccountDepositWithdrawPurchaseLimits limits){
        return false;
    }

    @Override
    public boolean canSearchByKeyword(Account account) {
        return false;
    }

    @Override
    public boolean canShowAccountDetails(@NonNull Account account) {
        // The capability flag is read first because credit cards return it directly, and every
        // other account that passes the later checks also falls back to it.
        boolean showAccountDetails = account.getCapabilities().contains(Capabilities.SHOW_ACCOUNT_DETAILS);

        if (account.getType() == AccountType.CREDIT_CARD) {
            return showAccountDetails;
        }

        // A dormant deposit account gets details when the customer is not credit-only, even with a
        // null balance, because this check runs before the balance check.
        if (account.isDormantAccount()
                && account.isDepositAccount()
                && !BANKING.getRules().getCustomerRules().isCreditOnly()) {
            return true;
        }

        if (account.getBalance() == null) {
            return false;
        }
        if (account.getType() == AccountType.MUTUAL_FUND && account.getStatus() != AccountStatusType.ACTIVE) {
            return false;
        }

        // LOAN, GIC and OTHER accounts never show details; all remaining types fall through to the
        // capability flag.
        switch (account.getType()) {
            case LOAN:
            case GIC:
            case OTHER:
                return false;
        }
        return showAccountDetails;
    }

    @Override
    public CharSequence getConsolidatedAccountMessage(Context context, Account account) {
        CharSequence cs = null;
        // A mortgage in arrears gets the formatted API error text. Otherwise it gets an as-of line
        // when a date exists. With no quick details, cs stays null.
        if (account.getType() == AccountType.MORTGAGE) {
            AccountQuickDetails accountQuickDetails = account.getDetails();
            if (accountQuickDetails != null) {
                if (accountQuickDetails.isInArrears()) {
                    String string = ErrorManager.Companion.getInstance().getFormattedApiError("0117");
                    cs = Html.fromHtml(string);
                } else if (accountQuickDetails.asOfDate != null) {
                    cs = context.getString(R.string.consolidated_account_mortgage_as_of, accountQuickDetails.getFormattedDateAsOf());
                }
            }
        }
        // Inactive mutual funds return their message at once, with inline images resolved by
        // HtmlDrawableGetter, so no later check applies to them.
        if (account.getType() == AccountType.MUTUAL_FUND && account.getStatus() != AccountStatusType.ACTIVE) {
            String message = context.getString(R.string.consolidated_account_mutual_fund_inactive);
            return Html.fromHtml(message, new HtmlDrawableGetter(context), null);
        }


        // This check runs last. For an account that is neither deposit nor credit card and whose
        // balance can't be shown, the fixed text replaces any mortgage message built above.
        if (!account.isDepositAccount() && !account.isCreditCard() && !canShowAccountBalance(account)) {
            return "Not available, please try again later.";
        }
        return cs;
    }

    @Override
    public int getDetailsMenuId(Account account) {
        // Types without a case keep 0. Credit cards share the chequing and savings menu resource.
        int menuId = 0;
        switch (account.getType()) {
            case PLC:
            case SECURED_BORROWING:
                menuId = 2131689474;
                break;
            case CHEQUING:
            case SAVINGS:
                menuId = 2131689477;
                break;
            case CREDIT_CARD: {
                menuId = 2131689477;
                break;
            }
            case TAX_FREE_SAVINGS:
                menuId = 2131689473;
                break;
        }
        return menuId;
    }

    @Override
    public String getPlcLocalizedDescription(Context context, String nexusDescription) {
        // A null description becomes an empty string and any other is returned unchanged; the
        // context plays no part.
        if ( nexusDescription == null) {
            return "";
        } else {
            return nexusDescription;
        }
    }

    @Override
    public boolean hasBankCardDesignation() {
        return true;
    }

    @Override
    public boolean isAZeroFundNonRegisteredGIC(Account account) {
        return false;
    }

    @Override
    public boolean isDormantAccount(Account account) {
        // A null account counts as not dormant rather than throwing.
        return account != null && AccountStatusType.DORMANT.equals(account.getStatus());
    }

    @Override
    public boolean isPhoneAccountHeaderExpandable(Account account) {
        // A null account is treated as expandable; TFSA and PLC are the only types whose headers
        // are not.
        if (account == null) {
            return true;
        }
        return account.getType() != AccountType.TAX_FREE_SAVINGS && account.getType() != AccountType.PLC;
    }

    @Override
    public boolean hasMutualFundInvestmentGroupSummary() {
        return false;
    }

    @Override
    public boolean hasNoMortgagesPayments(Account account) {
        // True exactly for mortgage and loan accounts.
        return account.getType() == AccountType.MORTGAGE
                || account.getType() == AccountType.LOAN;
    }

    @Override
    public boolean hasTrademarkDisclaimer(List<AccountGroup> accountGroups) {
        // Matches on account type, unlike the base footnote check, which matches on product type;
        // stops at the first mutual fund found.
        for (AccountGroup accountGroup : accountGroups) {
            for (Account account : accountGroup.accounts) {
                if (account.getType() == AccountType.MUTUAL_FUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String[] setViewEStatementPeriodCalendarStartAndEnd(Calendar start, Calendar end, Account account) {
        // Shifts the caller's start and end calendars in place and returns one year string per
        // period. Yearly, with a three-year maximum and start in year Y: start moves to Y-3, end
        // moves back one year, and the result is Y-3, Y-2, Y-1.
        int count;
        boolean yearly = account.hasCapability(Capabilities.VIEW_TRANSACTIONS_YEARLY);
        if (yearly) {
            count = getConfig().getMaximumDateRangeInYears();
            start.add(Calendar.YEAR, -count);
            end.add(Calendar.YEAR, -1);
        } else {

            // Monthly, 18 months gives count ceil(18/12) = 2 and moves start back 18 months; if
            // start lands in year S, the loop adds one to each year and yields S+1, S+2.
            int months = getConfig().getMaximumDateRangeInMonths(true);
            count = (int) Math.ceil((float) months / 12.0f);

            start.add(Calendar.MONTH, -months);
            end.add(Calendar.MONTH, -1);

        }

        String[] results = new String[count];
        for (int i = 0; i < count; i++) {
            int year = start.get(Calendar.YEAR) + i;
            if (!yearly) {
                year++;
            }
            results[i] = Integer.toString(year);
        }
        return results;
    }

    @Override
    public boolean shouldShoweStatements(Account account) {
        // Small-business customers never get e-statements here; otherwise only non-null
        // secured-borrowing or TFSA accounts qualify.
        return !getCustomerRules().isSmallBusiness() && account != null
                && (account.isSecuredBorrowingAccount() || account.isTFSAAccount());
    }

    @Override
    public boolean shouldShowTransactionGlossary(Account account) {
        return false;
    }
}
