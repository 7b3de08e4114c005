/*
 * Lists the transaction-method filter options, each pairing a backend code with a label resource,
 * and groups them into fixed arrays for deposit, PLC and credit-card accounts. Deposit entries use
 * "SG" codes; the two point-of-sale entries join two such codes with a dot. Credit entries use
 * short numeric strings. There is no lookup by code, so callers only read the arrays through the
 * static getters and then read code and resId from each entry.
 */
package com.norledex.ebanking.types;

import com.pcfinancial.mobile.R;

public enum TxMethods {

    DEPOSIT_ALL("", R.string.tx_methods_all),
    DEPOSIT_AUTOMATED_BANKING_MACHINE("SG002", R.string.tx_type_abm),
    DEPOSIT_BRANCH_TRANSACTION("SG001", R.string.tx_type_branch_transaction),
    DEPOSIT_ELECTRONIC_FUNDS_TRANSFER("SG007", R.string.tx_type_electronic_funds_transfer),
    DEPOSIT_INTERNET_BANKING("SG004", R.string.tx_type_internet_banking),
    DEPOSIT_POINT_OF_SALE_INTERAC("SG003.SG009", R.string.tx_type_pos_interac),
    DEPOSIT_POINT_OF_SALE_VISA_DEBIT("SG003.SG010", R.string.tx_type_pos_visa_debit),
    DEPOSIT_TELEPHONE_BANKING_AUTOMATED("SG006", R.string.tx_type_telephone_banking_automated),
    DEPOSIT_TELEPHONE_BANKING_PERSONAL("SG005", R.string.tx_type_telephone_banking_personal),
    /**
     * This entry and DEPOSIT_CHEQUE_DEBIT have an empty code, the same as DEPOSIT_ALL, so the code
     * alone cannot tell the three apart. Both appear only in plcAccounts.
     */
    DEPOSIT_EXCEPTION_ITEM_PROCESSING("", R.string.tx_type_exception_item_processing),
    DEPOSIT_CHEQUE_DEBIT("", R.string.tx_type_cheque_debit),

    CREDIT_ALL("0", R.string.tx_methods_all),
    CREDIT_BRANCH_TRANSACTION("72", R.string.tx_type_branch_transaction),
    CREDIT_AUTOMATED_BANKING_MACHINE("60", R.string.tx_type_abm_credit),
    CREDIT_TELEPHONE_BANKING_PERSONAL("88", R.string.tx_type_telephone_banking_personal);

    /**
     * Both fields are public and not final. An assignment therefore changes the value for every
     * holder of the constant in the process.
     */
    public String code;
    public int resId;

    TxMethods(String code, int id) {
        this.code = code;
        this.resId = id;
    }


    /**
     * Holds the nine deposit methods without the two empty-code entries. Callers receive the
     * entries in the order written here.
     */
    private static final TxMethods[] depositAccounts = {
            DEPOSIT_ALL,
            DEPOSIT_AUTOMATED_BANKING_MACHINE,
            DEPOSIT_BRANCH_TRANSACTION,
            DEPOSIT_ELECTRONIC_FUNDS_TRANSFER,
            DEPOSIT_INTERNET_BANKING,
            DEPOSIT_POINT_OF_SALE_INTERAC,
            DEPOSIT_POINT_OF_SALE_VISA_DEBIT,
            DEPOSIT_TELEPHONE_BANKING_AUTOMATED,
            DEPOSIT_TELEPHONE_BANKING_PERSONAL,
    };

    /**
     * Holds all eleven deposit-side methods. The exception-item entry comes after branch
     * transaction, and POS Visa debit comes last rather than after Interac.
     */
    private static final TxMethods[] plcAccounts = {
            DEPOSIT_ALL,
            DEPOSIT_AUTOMATED_BANKING_MACHINE,
            DEPOSIT_BRANCH_TRANSACTION,
            DEPOSIT_EXCEPTION_ITEM_PROCESSING,
            DEPOSIT_ELECTRONIC_FUNDS_TRANSFER,
            DEPOSIT_INTERNET_BANKING,
            DEPOSIT_POINT_OF_SALE_INTERAC,
            DEPOSIT_TELEPHONE_BANKING_AUTOMATED,
            DEPOSIT_TELEPHONE_BANKING_PERSONAL,
            DEPOSIT_CHEQUE_DEBIT,
            DEPOSIT_POINT_OF_SALE_VISA_DEBIT,
    };

    private static final TxMethods[] creditCardAccounts = {
            CREDIT_ALL,
            CREDIT_BRANCH_TRANSACTION,
            CREDIT_AUTOMATED_BANKING_MACHINE,
            CREDIT_TELEPHONE_BANKING_PERSONAL,
    };

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Returns the shared array itself. A caller that writes into it changes what every later call
     * returns, and the same holds for the other two getters.
     */
    public static TxMethods[] getDepositAccounts() {
        return depositAccounts;
    }

    public static TxMethods[] getPlcAccounts() {
        return plcAccounts;
    }

    public static TxMethods[] getCreditCardAccounts() {
        return creditCardAccounts;
    }
}
