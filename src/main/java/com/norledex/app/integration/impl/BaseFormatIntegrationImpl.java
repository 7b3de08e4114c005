/*
 * Turns banking data (accounts, payees, e-transfer recipients, amounts, funds, dates, points, cash
 * back and mortgage amortization) into display text and screen-reader descriptions, reading string
 * resources through the application context from FRAMEWORK. Account names come from the product
 * name, split on commas; each code is looked up in the session's account content, then in a fixed
 * map of savings codes to string resources, then shown as the raw code. Missing values are shown
 * as "-" through getFormattedNotAvailable. The class is abstract, so it is used through a
 * subclass.
 */
package com.norledex.app.integration.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.banking.debug.DebugMessageGenerator;
import com.norledex.android.mobi.banking.debug.ExceptionMessageGenerator;
import com.norledex.android.mobi.banking.debug.ServiceMessageGenerator;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.app.R;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.ExternalAccountMap;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.integration.FrameworkFormatIntegration;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public abstract class BaseFormatIntegrationImpl implements ServicesFormatIntegration, FrameworkFormatIntegration, BankingFormatIntegration {

    /**
     * Maps a product code to the string resource id used as its display name; filled once in the
     * constructor and read-only afterwards.
     */
    public final Map<String, Integer> accountNameResIds;

    /**
     * Builds the map from a fixed entry array; a null key or value fails with
     * NullPointerException, and a repeated key fails with IllegalArgumentException, so a bad entry
     * stops construction.
     */
    public BaseFormatIntegrationImpl() {
        Map.Entry<String, Integer>[] entries = new Map.Entry[]{
                new AbstractMap.SimpleEntry<>("eur_savings_personal", 2132017622),
                new AbstractMap.SimpleEntry<>("cnh_savings_personal", 2132017505),
                new AbstractMap.SimpleEntry<>("inr_savings_personal", 2132017625),
                new AbstractMap.SimpleEntry<>("php_savings_personal", 2132017627),
                new AbstractMap.SimpleEntry<>("gbp_savings_personal", 2132017623)
        };
        HashMap<String, Integer> map = new HashMap<>(5);
        for (Map.Entry<String, Integer> entry : entries) {
            String key = entry.getKey();
            Objects.requireNonNull(key);
            Integer value = entry.getValue();
            Objects.requireNonNull(value);
            // put returns the previous value for the key, so a non-null result means the code
            // already appeared earlier in the array.
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        // Wrapped as unmodifiable so the public field cannot be changed by callers.
        accountNameResIds = Collections.unmodifiableMap(map);
    }

    @Override
    public int getAccountTitle() {
        return 2132023053;
    }

    @Override
    public String getApiError(String key) {
        return getErrorFormatter().getApiError(key);
    }

    public Context getContext() {
        return FRAMEWORK.getApplicationContext();
    }

    @Override
    public String getDescriptionAccount(Account account) {
        // Accessibility text built from the account's description name, its number split so it is
        // read one character at a time, and its balance description.
        return getContext().getString(2132017245,
                account.getContentDescriptionName(),
                AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber()),
                account.getContentDescriptionBalance());
    }

    @Override
    public String getDescriptionAccountDisplayName(Account account) {
        // A non-empty nickname always wins. With no product name, external accounts show the bank
        // name for their bank number and all others show "-".
        if (StringUtils.isNotEmpty(account.getNickname())) {
            return account.getNickname();
        } else if (TextUtils.isEmpty(account.getProduct().name)) {
            if (account.getGroupType() == AccountGroupType.EXTERNAL) {
                return ExternalAccountMap.getInstance().getBankName(account.getBankNumber());
            } else {
                return getFormattedNotAvailable();
            }
        }

        final StringBuilder stringBuilder = new StringBuilder();

        final AccountContent accountContent = BANKING.getSessionInfo().getAccountContent();

        // Multi-product accounts carry several codes; for example "A-1,B" gives codes "A-1" and
        // "B", looked up as "A.1" and "B", and the results are joined as "x - y".
        final String[] accountCodes = account.getProduct().name.split(",");

        for (int i = 0; i < accountCodes.length; i++) {

            final String accountCode = accountCodes[i].replace("-", ".");
            final DynamicContent dynamicContent = accountContent.getAccountNameForCode(accountCode);

            if (dynamicContent == null) {
                // When the build_variant_cibc resource flag is true, the savings map is skipped
                // and the raw code, dash form kept, is appended.
                if (getContext().getResources().getBoolean(R.bool.build_variant_cibc) || !accountNameResIds.containsKey(accountCode)) {
                    stringBuilder.append(accountCodes[i]);
                } else {
                    Integer i2 = accountNameResIds.get(accountCode);
                    if (i2 != null) stringBuilder.append(getString(i2));
                }
            } else {
                // The description uses value index 2 of the dynamic content, while
                // getFormattedAccountDisplayName uses index 1.
                final String accountName = dynamicContent.getValue(2);
                if (!TextUtils.isEmpty(accountName)) {
                    stringBuilder.append(accountName);
                } else {
                    stringBuilder.append(accountCodes[i]);
                }
            }

            // The separator goes only between codes, so a single code has no trailing " - ".
            if (i < accountCodes.length - 1) {
                stringBuilder.append(" - ");
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public String getDescriptionAccountShort(Account account) {
        return getContext().getString(2132017246,
                account.getContentDescriptionName(),
                AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber()));
    }

    @Override
    public String getDescriptionLastPayment(Payee payee) {
        // doubleValue() makes 0 and 0.00 both count as no payment; both results begin with a
        // space.
        if (payee.getLastPaymentAmount() == null ||
                payee.getLastPaymentAmount().doubleValue() == 0.d) {
            return " " + getContext().getString(2132017913);
        }
        return " " + getContext().getString(2132017327,
                payee.getFormattedLastPaymentAmount(),
                payee.getFormattedLastPaymentDate());
    }

    @Override
    public String getDescriptionMortgageAmortization(int year, int month) {
        // Each part is pluralised by its own count, so 1 year and 3 months picks the singular year
        // form and the plural month form, joined with ", ".
        return String.format(LocaleUtils.getLocale(), "%s, %s",
                getContext().getResources().getQuantityString(2131886088, year, year),
                getContext().getResources().getQuantityString(2131886087, month, month));
    }

    @Override
    public String getDescriptionNotApplicable() {
        return getString(2132017324);
    }

    @Override
    public String getDescriptionNotAvailable() {
        return getString(2132017325);
    }

    @Override
    public String getDescriptionPayee(Payee payee) {
        return getContext().getString(2132017326,
                payee.getDisplayName(),
                AccessibilityUtils.toCharactersReadIndividually(payee.getAccountNumber()),
                payee.getContentDescriptionLastPayment()
        );
    }

    @Override
    public String getDescriptionPayeeShort(Payee payee) {
        // Same template as getDescriptionPayee with the last-payment part left empty.
        return getContext().getString(2132017326,
                payee.getDisplayName(),
                AccessibilityUtils.toCharactersReadIndividually(payee.getAccountNumber()), "");
    }

    @Override
    public String getDescriptionRecipient(EmtRecipient recipient) {
        return recipient.getDisplayName() + " " + recipient.getContactMethodValue();
    }

    @Override
    public String getDescriptionRecipientShort(EmtRecipient recipient) {
        // Same template again, but only the recipient's own description is filled in.
        return getContext().getString(2132017326, recipient.getContentDescription(), "", "");
    }

    @Override
    public ErrorManager getErrorFormatter() {
        return ErrorManager.Companion.getInstance();
    }

    @Override
    public String getFormattedAccountDisplayName(Account account) {

        // Same nickname, empty-product and external-account fallbacks as
        // getDescriptionAccountDisplayName.
        if (StringUtils.isNotEmpty(account.getNickname())) {
            return account.getNickname();
        } else if (TextUtils.isEmpty(account.getProduct().name)) {
            if (account.getGroupType() == AccountGroupType.EXTERNAL) {
                return ExternalAccountMap.getInstance().getBankName(account.getBankNumber());
            } else {
                return getFormattedNotAvailable();
            }
        }

        final StringBuilder stringBuilder = new StringBuilder();
        final AccountContent accountContent = BANKING.getSessionInfo().getAccountContent();

        // The whole, unsplit product name is tried against the savings map first and is used even
        // when the cibc flag is true, so "eur_savings_personal" returns its resource string at
        // once.
        Integer i = accountNameResIds.get(account.getProduct().name);
        if (i != null) return SERVICES.getApplicationContext().getString(i);

        String[] accountCodes = account.getProduct().name.split(",");
        for (int i2 = 0; i2 < accountCodes.length; i2++) {

            final String accountCode = accountCodes[i2].replace("-", ".");
            final DynamicContent dynamicContent = accountContent.getAccountNameForCode(accountCode);

            if (dynamicContent == null) {
                // Every code missing from the session content is logged before the map and
                // raw-code fallbacks.
                Timber.tag(getClass().getSimpleName()).e("Account code not found: %s", accountCode);
                if (getContext().getResources().getBoolean(R.bool.build_variant_cibc) || !accountNameResIds.containsKey(accountCode)) {
                    stringBuilder.append(accountCodes[i2]);
                } else {
                    Integer i3 = accountNameResIds.get(accountCode);
                    if (i3 != null) stringBuilder.append(getString(i3));
                }
            } else {
                final String accountName = dynamicContent.getValue(1);
                if (!TextUtils.isEmpty(accountName)) {
                    stringBuilder.append(accountName);
                } else {
                    stringBuilder.append(accountCodes[i2]);
                }
            }

            if (i2 < accountCodes.length - 1) {
                stringBuilder.append(" - ");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String getFormattedAccountNumber(Account account) {
        return SERVICES.getRules().getAccountRules().formatAccountNumber(account);
    }

    @Override
    public CharSequence getFormattedAmount(BigDecimal amount) {
        return CurrencyUtils.formatCurrency(amount);
    }

    @Override
    public String getFormattedApiError(String key) {
        return getErrorFormatter().getFormattedApiError(key);
    }

    @Override
    public String getFormattedCashBack(String cashBack) {
        if (TextUtils.isEmpty(cashBack)) {
            return getFormattedNotAvailable();
        }

        // The string is parsed as a BigDecimal and always formatted in CAD; text that is not a
        // number makes the BigDecimal constructor throw NumberFormatException.
        return CurrencyUtils.formatCurrency(new BigDecimal(cashBack), "CAD").toString();
    }

    @Override
    public String getFormattedDate(Date date) {
        return com.norledex.tools.basic.DateUtils.formatDate(date, com.norledex.tools.basic.DateUtils.getShortFormat());
    }

    @Override
    public String getFormattedDate(Date date, String format) {
        return com.norledex.tools.basic.DateUtils.formatDate(date, format);
    }

    @Override
    public String getFormattedDate(Date date, int format) {
        return com.norledex.tools.basic.DateUtils.formatDate(date, format);
    }

    @Override
    public String getFormattedDateNotAvailable(Date date) {
        // A null date gives "-" instead of being passed to the formatter.
        if (date == null) {
            return getFormattedNotAvailable();
        }

        return com.norledex.tools.basic.DateUtils.formatDate(date, com.norledex.tools.basic.DateUtils.getShortFormat());
    }

    @Override
    public CharSequence getFormattedDescriptionAmount(BigDecimal amount) {
        return CurrencyUtils.formatCurrency(amount, "", 2);
    }

    @Override
    public CharSequence getFormattedFunds(Funds funds) {
        // Null funds give an empty string here, while getFormattedFundsNotAvailable gives "-".
        if (funds != null) {
            return funds.getFormattedAmount();
        }

        return "";
    }

    @Override
    public CharSequence getFormattedFundsNotAvailable(Funds funds) {
        if (funds != null) {
            return funds.getFormattedAmount();
        }

        return getFormattedNotAvailable();
    }

    @Override
    public String getFormattedMortgageAmortization(int year, int month) {
        // Unlike the description variant, only the years are pluralised; the month count is
        // printed as a plain number followed by a fixed string.
        return String.format(LocaleUtils.getLocale(), "%s, %d %s",
                getContext().getResources().getQuantityString(2131886095, year, year), month, getString(2132020619));
    }

    @Override
    public String getFormattedNotAvailable() {
        return "-";
    }

    @Override
    public String getFormattedNotAvailableString() {
        return StringUtils.getNotAvailableString();
    }

    @Override
    public String getFormattedPoints(String points) {
        if (TextUtils.isEmpty(points)) {
            return getFormattedNotAvailable();
        }

        // Parsed as a double and printed with grouping and no decimals, so "12345.6" becomes
        // "12,346" in an English locale; non-numeric text throws NumberFormatException.
        return String.format(LocaleUtils.getLocale(), "%,.0f", Double.valueOf(points));
    }

    @Override
    public int getPayeeTitle() {
        return 2132021863;
    }

    @Override
    public int getRecipientTitle() {
        return 2132022071;
    }

    @Override
    public ServiceMessageGenerator getServiceMessageGenerator(Class<? extends Request> requestClass) {
        // EBankingRequest and any subclass of it get a DebugMessageGenerator; every other request
        // class gets an ExceptionMessageGenerator. A new generator is created on each call.
        if (EBankingRequest.class.isAssignableFrom(requestClass))
            return new DebugMessageGenerator();
        else return new ExceptionMessageGenerator();
    }

    /**
     * Reads through the same FRAMEWORK application context that getContext returns.
     */
    public String getString(@StringRes int resId) {
        return FRAMEWORK.getApplicationContext().getString(resId);
    }

}
