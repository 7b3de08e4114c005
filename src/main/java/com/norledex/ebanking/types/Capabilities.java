package com.norledex.ebanking.types;

/**
 * What the services allow on an account; the accounts list sends them per account.
 */
public enum Capabilities {
    SHOW_ACCOUNT_DETAILS,
    VIEW_TRANSACTIONS_MONTHLY,
    VIEW_TRANSACTIONS_YEARLY,
    VIEW_BILLABLE_TRANSACTIONS,
    SERVICE_CHARGE_BREAKDOWN,
    TRANSFER_FROM,
    TRANSFER_TO,
    PAY_BILL,
    EMT_FROM,
    EMT_TO,
    RDC,
    G_PAY_DEBIT,
    MANAGE_DEBIT_CARD,
    MARVEL_FROM_ASR,
    CASH_BACK_ELIGIBLE,
    AUTOPAY_TO,
    VOID_CHEQUE,
    LINK_ACCOUNT,
    DEFAULT_ACCOUNT,
    ACCOUNT_TYPE_CONVERSION;

    /**
     * The capability with that name, ignoring case, or null.
     */
    public static Capabilities find(String name) {
        if (name != null) {
            for (Capabilities capability : values()) {
                if (capability.name().equalsIgnoreCase(name)) {
                    return capability;
                }
            }
        }
        return null;
    }
}
