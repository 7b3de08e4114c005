/*
 * Lists the transaction-type filter options for deposit, credit-card, PLC, Simplii deposit and
 * Simplii credit-card accounts. Each option pairs a backend code with a label resource. Static
 * getters expose a fixed array per family. getList builds a label for every constant in
 * declaration order, and find maps a code back to a constant. Codes repeat across families, so
 * find always resolves a shared code to the earliest-declared constant, and the family cannot be
 * recovered from the code alone.
 */
package com.norledex.ebanking.types;

import android.content.res.Resources;

import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.List;

import logging.DebugLog;

public enum TxTypes {

    DEPOSIT_ALL("TG001", R.string.tx_type_all),
    DEPOSIT_ALL_DEBITS("TG002",R.string.tx_type_all_debits),
    DEPOSIT_ALL_CREDITS("TG003",R.string.tx_type_all_credits),
    DEPOSIT_BILL_PAYMENTS("TG004",R.string.tx_type_bill_payments),
    DEPOSIT_CHEQUES("TG005",R.string.tx_type_cheques),
    DEPOSIT_DEBIT_MEMOS("TG006", R.string.tx_type_debit_memos),
    DEPOSIT_CREDIT_MEMOS("TG007", R.string.tx_type_credit_memos),
    DEPOSIT_MORTGAGE_PAYMENTS("TG009",R.string.tx_type_mortgage_payments),
    DEPOSIT_PREAUTHORIZED_DEBITS("TG010",R.string.tx_type_preauthorized_debits),
    DEPOSIT_WITHDRAWALS("TG011",R.string.tx_type_withdrawals),
    DEPOSIT_DEPOSITS("TG012",R.string.tx_type_deposits),
    DEPOSIT_PAY_DEPOSITS("TG013",R.string.tx_type_pay_deposits),
    DEPOSIT_TRANSFERS("TG014", R.string.tx_type_transfers),
    DEPOSIT_FEES("TG015", R.string.tx_type_fees),

    /**
     * "0" is also the code of SIMPLII_CREDIT_CREDIT_ALL, and find("0") always returns this
     * constant, since it is declared first.
     */
    CREDIT_ALL("0",R.string.tx_type_all),
    /**
     * Every credit code from here to 0013 also belongs to a SIMPLII_CREDIT_ constant.
     * find("0010"), for example, returns CREDIT_PAYMENTS and never SIMPLII_CREDIT_PAYMENTS.
     */
    CREDIT_ALL_CREDITS("0001",R.string.tx_type_all_credits),
    CREDIT_ALL_DEBITS("0002",R.string.tx_type_all_debits),
    CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS("0004", R.string.tx_type_cash_advances_balance_transfers),
    CREDIT_CHEQUES("0005",R.string.tx_type_cheques),
    CREDIT_CREDIT_MEMOS("0006",R.string.tx_type_credit_memos),
    CREDIT_DEBIT_MEMOS("0007",R.string.tx_type_debit_memos),
    CREDIT_FEES("0008",R.string.tx_type_fees),
    CREDIT_INTEREST("0009",R.string.tx_type_interest),
    CREDIT_PAYMENTS("0010",R.string.tx_type_payments),
    /**
     * Declared before 0011 and 0012, so getList's order here does not follow the numeric order of
     * the codes.
     */
    CREDIT_RECURRING_PAYMENTS("0013", R.string.tx_type_recurring_payments),
    CREDIT_PREAUTHORIZED_PAYMENTS("0011", R.string.tx_type_preauthorized_payments),
    CREDIT_PURCHASES("0012", R.string.tx_type_purchases),

    /**
     * Distinct from the "0" used by the credit families, so find("00000000") gives PLC_ALL.
     */
    PLC_ALL("00000000", R.string.tx_type_all),
    PLC_AUTOMATED_BANKING_MACHINE("4",R.string.tx_type_abm),
    PLC_BRANCH_TRANSACTION("C",R.string.tx_type_branch_transaction),
    PLC_ELECTRONIC_FUNDS_TRANSFER("E",R.string.tx_type_electronic_funds_transfer),
    PLC_EXCEPTION_ITEM_PROCESSING("V",R.string.tx_type_exception_item_processing),
    PLC_INTERNET_BANKING("N",R.string.tx_type_internet_banking),
    PLC_POINT_OF_SALE_INTERAC("D",R.string.tx_type_pos_interac),
    PLC_TELEPHONE_BANKING_AUTOMATED("B",R.string.tx_type_telephone_banking_automated),
    PLC_TELEPHONE_BANKING_PERSONAL("P",R.string.tx_type_telephone_banking_personal),
    PLC_CHEQUE_OR_PREAUTH_DEBIT("A",R.string.tx_type_cheque_debit),
    PLC_POINT_OF_SALE_VISA_DEBIT("S",R.string.tx_type_pos_visa_debit),

    // Simplii Deposit Accounts
    SIMPLII_DEPOSIT_ALL("",R.string.tx_type_all),
    /**
     * Simplii deposit codes are mixed-case words. find compares case-sensitively, so "abm" is not
     * found while "ABM" is. SIMPLII_DEPOSIT_ALL holds the only empty code in this enum, so
     * find("") returns it.
     */
    SIMPLII_DEPOSIT_BANK_MACHINE("ABM",R.string.tx_type_abm),
    SIMPLII_DEPOSIT_BILL_PAYMENT("billPayment", R.string.tx_type_bill_payments),
    SIMPLII_DEPOSIT_CHEQUE("cheque", R.string.tx_type_cheques),
    SIMPLII_DEPOSIT_FUND_IN("credit", R.string.tx_type_all_credits),
    SIMPLII_DEPOSIT_FUND_OUT("debit", R.string.tx_type_all_debits),
    SIMPLII_DEPOSIT_INTERNET_BANKING("INTERNET",R.string.tx_type_internet_banking),
    SIMPLII_DEPOSIT_POS_OR_DEBIT_CARD("POS", R.string.tx_type_pos_visa_debit),
    SIMPLII_DEPOSIT_TEL_BANKING_AUTO("IVR",R.string.tx_type_telephone_banking_automated),
    SIMPLII_DEPOSIT_TEL_BANKING_AGENT("AGENT",R.string.tx_type_telephone_banking_personal),

    // Simplii Credit Card Accounts
    SIMPLII_CREDIT_CREDIT_ALL("0",R.string.tx_type_all),
    /**
     * These codes duplicate the CREDIT_ codes, so only the arrays below, not find, keep the two
     * credit families apart.
     */
    SIMPLII_CREDIT_ALL_DEBITS("0002",R.string.tx_type_all_debits),
    SIMPLII_CREDIT_ALL_CREDITS("0001",R.string.tx_type_all_credits),
    SIMPLII_CREDIT_CHEQUES("0005",R.string.tx_type_cheques),
    SIMPLII_CREDIT_DEBIT_MEMOS("0007",R.string.tx_type_debit_memos),
    SIMPLII_CREDIT_RECURRING_PAYMENTS("0013",R.string.tx_type_recurring_payments),
    SIMPLII_CREDIT_PREAUTHORIZED_PAYMENTS("0011", R.string.tx_type_preauthorized_payments),
    SIMPLII_CREDIT_CREDIT_MEMOS("0006",R.string.tx_type_credit_memos),
    SIMPLII_CREDIT_FEES("0008",R.string.tx_type_fees),
    SIMPLII_CREDIT_PURCHASES("0012", R.string.tx_type_purchases),
    SIMPLII_CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS("0004", R.string.tx_type_cash_advances_balance_transfers),
    SIMPLII_CREDIT_PAYMENTS("0010",R.string.tx_type_payments),
    SIMPLII_CREDIT_INTEREST("0009",R.string.tx_type_interest);

    /**
     * Public and not final, so assigning either field changes the constant everywhere it is used.
     */
    public String code;
    public int resId;

    TxTypes(String code, int id) {
        this.code = code;
        this.resId = id;
	}

    /**
     * Holds all fourteen deposit types, but puts DEPOSIT_CREDIT_MEMOS after withdrawals rather
     * than in declaration order. Callers of the getter get this order, while getList uses
     * declaration order.
     */
    private static final TxTypes[] depositAccounts = {
            DEPOSIT_ALL,
            DEPOSIT_ALL_DEBITS,
            DEPOSIT_ALL_CREDITS,
            DEPOSIT_BILL_PAYMENTS,
            DEPOSIT_CHEQUES,
            DEPOSIT_DEBIT_MEMOS,
            DEPOSIT_MORTGAGE_PAYMENTS,
            DEPOSIT_PREAUTHORIZED_DEBITS,
            DEPOSIT_WITHDRAWALS,
            DEPOSIT_CREDIT_MEMOS,
            DEPOSIT_DEPOSITS,
            DEPOSIT_PAY_DEPOSITS,
            DEPOSIT_TRANSFERS,
            DEPOSIT_FEES
    };

    /**
     * Holds just one entry, so TFSA accounts offer only the catch-all type.
     */
    private static final TxTypes[] tfsaAccounts = {
            DEPOSIT_ALL
    };

    /**
     * Holds all thirteen credit types in a different order from their declaration. Apart from
     * ALL_CREDITS coming before ALL_DEBITS, the order matches simpliiCreditCardAccounts.
     */
    private static final TxTypes[] creditCardAccounts = {
            CREDIT_ALL,
            CREDIT_ALL_CREDITS,
            CREDIT_ALL_DEBITS,
            CREDIT_CHEQUES,
            CREDIT_DEBIT_MEMOS,
            CREDIT_RECURRING_PAYMENTS,
            CREDIT_PREAUTHORIZED_PAYMENTS,
            CREDIT_CREDIT_MEMOS,
            CREDIT_FEES,
            CREDIT_PURCHASES,
            CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS,
            CREDIT_PAYMENTS,
            CREDIT_INTEREST
    };

    /**
     * Holds all eleven PLC types in declaration order.
     */
    private static final TxTypes[] plcAccounts = {
            PLC_ALL,
            PLC_AUTOMATED_BANKING_MACHINE,
            PLC_BRANCH_TRANSACTION,
            PLC_ELECTRONIC_FUNDS_TRANSFER,
            PLC_EXCEPTION_ITEM_PROCESSING,
            PLC_INTERNET_BANKING,
            PLC_POINT_OF_SALE_INTERAC,
            PLC_TELEPHONE_BANKING_AUTOMATED,
            PLC_TELEPHONE_BANKING_PERSONAL,
            PLC_CHEQUE_OR_PREAUTH_DEBIT,
            PLC_POINT_OF_SALE_VISA_DEBIT
    };


    /**
     * Holds all ten Simplii deposit types in declaration order.
     */
    private static final TxTypes[] simpliiDeposits = {
            SIMPLII_DEPOSIT_ALL,
            SIMPLII_DEPOSIT_BANK_MACHINE,
            SIMPLII_DEPOSIT_BILL_PAYMENT,
            SIMPLII_DEPOSIT_CHEQUE,
            SIMPLII_DEPOSIT_FUND_IN,
            SIMPLII_DEPOSIT_FUND_OUT,
            SIMPLII_DEPOSIT_INTERNET_BANKING,
            SIMPLII_DEPOSIT_POS_OR_DEBIT_CARD,
            SIMPLII_DEPOSIT_TEL_BANKING_AUTO,
            SIMPLII_DEPOSIT_TEL_BANKING_AGENT

    };

    private static final TxTypes[] simpliiTfsaAccounts = {
            TxTypes.SIMPLII_DEPOSIT_ALL
    };

    /**
     * Uses the same order as the Simplii credit declarations, with ALL_DEBITS before ALL_CREDITS.
     */
    private static final TxTypes[] simpliiCreditCardAccounts = {
            TxTypes.SIMPLII_CREDIT_CREDIT_ALL,
            TxTypes.SIMPLII_CREDIT_ALL_DEBITS,
            TxTypes.SIMPLII_CREDIT_ALL_CREDITS,
            TxTypes.SIMPLII_CREDIT_CHEQUES,
            TxTypes.SIMPLII_CREDIT_DEBIT_MEMOS,
            TxTypes.SIMPLII_CREDIT_RECURRING_PAYMENTS,
            TxTypes.SIMPLII_CREDIT_PREAUTHORIZED_PAYMENTS,
            TxTypes.SIMPLII_CREDIT_CREDIT_MEMOS,
            TxTypes.SIMPLII_CREDIT_FEES,
            TxTypes.SIMPLII_CREDIT_PURCHASES,
            TxTypes.SIMPLII_CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS,
            TxTypes.SIMPLII_CREDIT_PAYMENTS,
            TxTypes.SIMPLII_CREDIT_INTEREST
    };

    /**
     * Returns one label per constant across all families, 61 in total, so index i matches ordinal
     * i. Labels repeat: five entries resolve tx_type_all.
     */
    public static List<String> getList(Resources res) {
        List<String> types = new ArrayList<>();
        for (TxTypes type : values()) {
            types.add(res.getString(type.resId));
        }
        return types;
    }

    /**
     * Matching is exact and case-sensitive, and the first declared hit wins. A null code equals
     * nothing, so it takes the throwing path.
     */
    public static TxTypes find(String code) {
        for (TxTypes method : TxTypes.values()) {
            if (method.code.equals(code)) {
                return method;
            }
        }
        DebugLog.log("MortgagePaymentFreq", "not found " + code);
        // Throws instead of returning a default, so callers passing an unknown code must handle
        // IllegalArgumentException. The exception carries no message; the code appears only in the
        // debug log.
        throw new IllegalArgumentException();
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Each getter returns the shared static array, not a copy. Writing into a returned array
     * changes it for all later callers.
     */
    public static TxTypes[] getDepositAccounts() {
        return depositAccounts;
    }

    public static TxTypes[] getPlcAccounts() {
        return plcAccounts;
    }

    public static TxTypes[] getCreditCardAccounts() {
        return creditCardAccounts;
    }

    public static TxTypes[] getTfsaAccounts() {
        return tfsaAccounts;
    }

    public static TxTypes[] getSimpliiCreditCardAccounts() {
        return simpliiCreditCardAccounts;
    }

    public static TxTypes[] getSimpliiDeposits() {
        return simpliiDeposits;
    }

    public static TxTypes[] getSimpliiTfsaAccounts() {
        return simpliiTfsaAccounts;
    }
}
