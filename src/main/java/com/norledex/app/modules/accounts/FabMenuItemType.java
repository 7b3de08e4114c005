/*
 * Maps each menu or floating-button action between its menu resource id and a string code. find
 * goes from code to constant, and the static getCode goes from resource id to code. Both scan
 * values() in declaration order and return the first match or null.
 */
package com.norledex.app.modules.accounts;

import java.io.Serializable;

/**
 * Enum holder for different menu/fab item types
 */
public enum FabMenuItemType implements Serializable {
    TRANSFER_FUNDS(R.id.menuitem_transfer_funds, "TRANSFER-FUNDS"),
    BILL_PAYMENTS(R.id.menuitem_bill_payment, "BILL-PAYMENTS"),
    INTERAC_E_TRANSFERS(R.id.menuitem_interac_etransfers, "INTERAC-E-TRANSFERS"),
    LOCK_MY_CARD(R.id.menuitem_lock_my_card, "LOCK-MY-CARD"),
    UNLOCK_MY_CARD(R.id.menuitem_unlock_my_card, "UNLOCK-MY-CARD"),
    REPLACE_LOST_STOLEN_CARD(R.id.menuitem_replace_lost_stolen_card, "REPLACE-LOST-STOLEN-CARD"),
    REPLACE_DAMAGED_CARD(R.id.menuitem_replace_damaged_card, "REPLACE-DAMAGED-CARD"),
    ACTIVATE_CARD(R.id.menuitem_activate_card, "ACTIVATE-CARD"),
    PAY_USD_VISA(R.id.menuitem_pay, "PAY_USD_VISA"),
    EDEPOSIT(R.id.menuitem_edeposit, "EDEPOSIT"),
    MAKE_LOAN_PAYMENT(R.id.menuitem_make_loan_payment, "MAKE-LOAN-PAYMENT"),
    MORTGAGE_PREPAYMENT(R.id.menuitem_mortgage_prepayment, "MORTGAGE-PREPAYMENT"),
    CHANGE_PAYMENT_DETAILS(R.id.menuitem_change_payment_details, "CHANGE-PAYMENT-DETAILS"),
    CUSTOMER_SERVICES(R.id.menuitem_loan_customer_services, "CUSTOMER-SERVICES"),
    UPCOMING_TRANSACTIONS(R.id.menuitem_view_pending_transactions, "UPCOMING-TRANSACTIONS"),
    FAQ(R.id.menuitem_view_faq, "FAQ"),
    MANAGE_DEBIT_CARD(R.id.menuitem_manage_debit_card, "MANAGE-DEBIT-CARD"),
    MAKE_PAYMENT_WITH_POINTS(R.id.menuitem_make_payment_with_points, "MAKE-PAYMENT-WITH-POINTS");

    /**
     * Menu item id matched by getCode(int). It is assigned only in the constructor.
     */
    private int resId;
    private final String code;

    private FabMenuItemType(int resId, String code) {
        this.resId = resId;
        this.code = code;
    }

    /**
     * The comparison is exact and case-sensitive: "FAQ" finds FAQ, while "faq" or null returns
     * null. PAY_USD_VISA uses underscores where the other codes use hyphens, so callers must pass
     * that code exactly as written.
     */
    public static FabMenuItemType find(String code){
        for (FabMenuItemType itemType: FabMenuItemType.values()){
            if (itemType.code.equals(code )){
                return itemType;
            }
        }
        return null;
    }
    public int getResId() {
        return resId;
    }

    /**
     * Returns null for an id that no constant uses.
     */
    public static String getCode(int resId){

        for (FabMenuItemType t : FabMenuItemType.values()) {
            if (t.resId == resId) {
                return t.code;
            }
        }
        return null;
    }
    public String getCode(){
        return code;
    }
}
