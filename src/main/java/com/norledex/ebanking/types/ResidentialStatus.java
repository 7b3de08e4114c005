package com.norledex.ebanking.types;

import com.pcfinancial.mobile.R;

/**
 * How the client lives at their home address, with the code the profile service uses and its
 * label; the order is the order of the form's choices.
 */
public enum ResidentialStatus {

    OWN("OWN", R.string.residential_status_own),
    RENT("RENT", R.string.residential_status_rent),
    LIVE_WITH_PARENTS("LIVE_WITH_PARENTS", R.string.residential_status_live_with_parents),
    OTHER("OTHER", R.string.residential_status_other);

    public final String code;
    public final int resId;

    ResidentialStatus(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public String getCode() {
        return code;
    }

    /** The status at this position of the form's choices; null outside them. */
    public static ResidentialStatus getResidentialStatus(int position) {
        ResidentialStatus[] statuses = values();
        return position >= 0 && position < statuses.length ? statuses[position] : null;
    }

    /** The label of the status with this code; OTHER's label for an unknown code. */
    public static int getIdFromCode(String code) {
        for (ResidentialStatus status : values()) {
            if (status.code.equalsIgnoreCase(code)) {
                return status.resId;
            }
        }
        return OTHER.resId;
    }

    /** The code, as stored in an address. */
    @Override
    public String toString() {
        return code;
    }
}
