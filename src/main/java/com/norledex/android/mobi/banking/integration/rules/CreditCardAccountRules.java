/*
 * Declares yes/no checks for the credit card screens: which sections, balances, links and entry
 * points show, and which card network an account belongs to.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;

public interface CreditCardAccountRules {
    /**
     * This check and showCardPoints also take the user, so their answers can differ for two users
     * viewing the same card.
     */
    boolean shouldExpandCollapsibleSectionOnHeader(Account account, User user);

    boolean showCardPoints(Account account, User user);

    boolean showMaskedCreditCardNumber(Account account);

    boolean showCreditDetailsSection(Account account);

    boolean showAvailableFundsAsNotAuthorized(Account account);

    boolean showCurrentBalanceAsNotAuthorized(Account account);

    boolean showCardBalance(Account account);

    boolean showEStatementsLink(Account account);

    boolean showCardOnFileEntryPoint(Account account);

    boolean showStatementDetailsSection(Account account);

    boolean showTabController(Account account);

    boolean shouldShowMakePaymentOption(Account account);

    /**
     * The checks taking no argument cannot vary with the card being viewed.
     */
    boolean showDisplayInstallmentPaymentEntryPoint();

    boolean shouldShowCashBackPoints(Account account);

    boolean isVisaCard(Account account);

    boolean isMasterCard(Account account);

    boolean isCostcoMasterCard(Account account);

    boolean showCardManagementEntryPoint();

    boolean isUSDollarAccountExcludedFromTotal(Account account);

    boolean shouldShowSetupGooglePay();

}
