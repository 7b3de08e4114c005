/*
 * Declares what the service layer asks the app for when it formats values: int titles, API error
 * text by key, an ErrorManager, accessibility descriptions of accounts, payees and recipients, and
 * formatted amounts, dates, funds, points, cash back and mortgage amortization.
 */
package com.norledex.ebanking.integration;

import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.Payee;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Formatting of service values for display and for accessibility descriptions.
 */
public interface ServicesFormatIntegration {

    int getAccountTitle();

    int getPayeeTitle();

    int getRecipientTitle();

    String getApiError(String key);

    String getFormattedApiError(String key);

    ErrorManager getErrorFormatter();

    String getDescriptionAccount(Account account);

    String getDescriptionAccountDisplayName(Account account);

    String getDescriptionAccountShort(Account account);

    String getDescriptionLastPayment(Payee payee);

    /**
     * Year and month are passed as separate ints, as in getFormattedMortgageAmortization.
     */
    String getDescriptionMortgageAmortization(int year, int month);

    String getDescriptionNotApplicable();

    String getDescriptionNotAvailable();

    String getDescriptionPayee(Payee payee);

    String getDescriptionPayeeShort(Payee payee);

    String getDescriptionRecipient(EmtRecipient recipient);

    String getDescriptionRecipientShort(EmtRecipient recipient);

    String getFormattedAccountDisplayName(Account account);

    String getFormattedAccountNumber(Account account);

    /**
     * Returns a CharSequence rather than a String, so callers should call toString instead of
     * casting the result.
     */
    CharSequence getFormattedAmount(BigDecimal amount);

    String getFormattedCashBack(String cashBack);

    String getFormattedDate(Date date);

    /**
     * Three overloads format a date: the default one, and one each with the format given as a
     * String or as an int.
     */
    String getFormattedDate(Date date, String format);

    String getFormattedDate(Date date, int format);

    String getFormattedDateNotAvailable(Date date);

    CharSequence getFormattedDescriptionAmount(BigDecimal amount);

    CharSequence getFormattedFunds(Funds funds);

    CharSequence getFormattedFundsNotAvailable(Funds funds);

    String getFormattedMortgageAmortization(int year, int month);

    String getFormattedNotAvailable();

    String getFormattedNotAvailableString();

    String getFormattedPoints(String points);
}
