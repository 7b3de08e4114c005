/*
 * Describes the reward-point kinds for credit accounts: a title string, a button-text string and
 * whether a redeem-points button applies. Lookups go through the shared Companion instance, whose
 * findByCode matches codes exactly, including case, and returns NONE rather than null. NONE reuses
 * the cash-back strings and is the only constant with hasRedeemPointsButton false. So callers that
 * check that flag see NONE as having no button.
 */
package com.norledex.ebanking.types;

import com.pcfinancial.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import session.SessionConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CreditPointsType {

    AVENTURA("AVENTURA_POINTS", R.string.myaccounts_details_credit_points_type_aventura, R.string.myaccounts_details_credit_points_redeem,true),
    GOLD_BONUS("GOLD_BONUS_POINTS", R.string.myaccounts_details_credit_points_type_gold, R.string.myaccounts_details_credit_points_redeem,true),
    CASH_BACK("CASHBACK_DOLLARS",R.string.myaccounts_details_credit_points_type_cash_back,R.string.myaccounts_details_credit_points_redeem_cash_back,true),
    /**
     * Same title and button text as CASH_BACK, so the two differ only by code.
     */
    COSTCO_CASHBACK("COSTCO_CASHBACK",R.string.myaccounts_details_credit_points_type_cash_back,R.string.myaccounts_details_credit_points_redeem_cash_back,true),
    NONE("NONE",R.string.myaccounts_details_credit_points_type_cash_back,R.string.myaccounts_details_credit_points_redeem_cash_back,false);

    @NotNull
    private final String code;
    private final int title;
    private final int buttonText;
    private final boolean hasRedeemPointsButton;

    CreditPointsType(String code, int title, int buttonText, boolean hasRedeemPointsButton){
        this.code = code;
        this.title = title;
        this.buttonText = buttonText;
        this.hasRedeemPointsButton = hasRedeemPointsButton;
    }

    public final int getButtonText() {
        return buttonText;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final boolean getHasRedeemPointsButton() {
        return this.hasRedeemPointsButton;
    }

    public final int getTitle() {
        return this.title;
    }

    public static final class CreditPointsLookup {
        /**
         * The marker argument is not used, and Companion passes null for it, so constructing a
         * lookup does nothing and leaves no per-instance state.
         */
        public CreditPointsLookup(SessionConfig marker) {
        }

        /**
         * Null or empty input returns NONE without scanning. Otherwise the first constant, in
         * declaration order, for which Intrinsics.areEqual accepts its code and the input is returned. No hit
         * also gives NONE, so callers never get null.
         */
        @NotNull
        public final CreditPointsType findByCode(@Nullable String code) {
            if (code == null || code.length() == 0) {
                return CreditPointsType.NONE;
            }
            for (CreditPointsType type : CreditPointsType.values()) {
                // Codes are never null, so this is a plain case-sensitive equals:
                // "aventura_points" finds nothing and ends as NONE.
                if (Intrinsics.areEqual(type.getCode(), code)) {
                    return type;
                }
            }
            return CreditPointsType.NONE;
        }
    }

    /**
     * Single stateless instance shared by every caller of find.
     */
    @NotNull
    public static final CreditPointsLookup Companion = new CreditPointsLookup(null);

    @NotNull
    public static CreditPointsType find(@Nullable String code) {
        return Companion.findByCode(code);
    }

}
