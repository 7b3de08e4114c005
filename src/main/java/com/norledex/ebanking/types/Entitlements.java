package com.norledex.ebanking.types;

/**
 * What the signed-on client is entitled to do, as the profile service lists it.
 */
public enum Entitlements {
    APPLY_FOR_PRODUCT,
    EMT_REGISTER,
    EMT_REGISTERED,
    MAKE_TRANSFERS,
    PAY_BILLS,
    PAY_BILLS_RESTRICTED,
    RDC,
    RETRIEVE_PROFILE_INFORMATION,
    VIEW_CHEQUE_IMAGES,
    VIEW_ESTATEMENT,
    VIEW_MARVEL_ASR,
    VIEW_TRANSACTIONS,
    VIEW_UPCOMING_BILL_PMT,
    VIEW_UPCOMING_TRANSFER;

    /** The entitlement as the services name it. */
    public String getCode() {
        return name();
    }
}
