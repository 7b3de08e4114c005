/*
 * Maps account-group codes to a label string, an accessibility description string and a color
 * resource, and turns incoming codes back into a constant. getType compares the input, ignoring
 * case, first with each constant's code and then with its name, in declaration order. When nothing
 * matches it logs the miss and returns EXTERNAL, so it never returns null.
 */
package com.norledex.ebanking.types;

import android.content.Context;
import android.content.res.Resources;

import com.pcfinancial.mobile.R;

import logging.DebugLog;

/**
 * The accounts type
 */
public enum AccountGroupType {

    DEPOSIT_ACCOUNTS("DEPOSIT",R.string.deposit_accounts,R.string.deposit_accounts_content_description, R.color.account_deposit_a),
    NON_REGISTERED_INVESTMENTS("NON_REGISTERED_INVESTMENT",R.string.non_registered_investments,R.string.non_registered_investments_content_description,R.color.account_non_registered_a),
    REGISTERED_INVESTMENTS("REGISTERED_INVESTMENT",R.string.registered_investments,R.string.registered_investments_content_description,R.color.account_registered_a),
    CREDIT("CREDIT",R.string.credit_accounts,R.string.credit_accounts_content_description,R.color.account_credit_a),

    /**
     * Its code is never sent as "DEPOSIT", yet getType("DEPOSIT") still returns DEPOSIT_ACCOUNTS,
     * because that constant is declared first and matches by code before DEPOSIT can match by
     * name.
     */
    DEPOSIT("DEPOSIT_DO_NOT_USE",R.string.deposit_accounts,R.string.deposit_accounts_content_description,R.color.account_deposit_a),
    /**
     * Fallback result of getType, so its empty-string labels are what unknown codes end up
     * showing.
     */
    EXTERNAL("EXTERNAL",R.string.empty_string,R.string.empty_string,R.color.background_material_dark);

    private final String code;
    private final int stringResource;
    private final int contentDescriptionStringResource;
    private final int colorResource;

    AccountGroupType(String code, int stringId, int descriptionId, int color) {
        this.code = code;
        this.stringResource = stringId;
        this.contentDescriptionStringResource = descriptionId;
        this.colorResource = color;
    }

    public int getContentDescriptionResource() {
        return contentDescriptionStringResource;
    }

    public int getAssociatedStringResource() {
        return this.stringResource;
    }

    public int getAssociatedColorRes() {
        return this.colorResource;
    }
    public int getAssociatedColor(Context context) {
        return context.getColor(colorResource);
    }

    /**
     * @deprecated Use the {@link Context } variant {@link #getAssociatedColor(Context)}
     */
    @Deprecated
    public int getAssociatedColor(Resources resources) {
        return resources.getColor(colorResource);
    }

    public String getCode() {
        return this.code;
    }

    /**
     * A null code matches nothing, since equalsIgnoreCase(null) is false, and so gives EXTERNAL
     * like any other unknown code. Example: "credit" matches CREDIT by code, and
     * "non_registered_investments" matches by name.
     */
    public static AccountGroupType getType(String code) {
        for (AccountGroupType parityAccountTypes : AccountGroupType.values()) {
            if (parityAccountTypes.getCode().equalsIgnoreCase(code)||
                    parityAccountTypes.name().equalsIgnoreCase(code)
                    ) {
                return parityAccountTypes;
            }
        }
        DebugLog.log("ParityAccountType", "not found " + code);
        return EXTERNAL;
    }
}
