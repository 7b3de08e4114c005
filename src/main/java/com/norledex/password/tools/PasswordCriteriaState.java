/*
 * Lists the three display states of a single password criterion: default, error and success. Each
 * state pairs a numeric code with a drawable resource for its icon and a string resource used as
 * the icon's accessibility description. Callers read the drawable and description through the two
 * getters.
 */
package com.norledex.password.tools;

import com.pcfinancial.mobile.R;

import fu.SessionConfig;

import org.jetbrains.annotations.NotNull;

public enum PasswordCriteriaState {
    DEFAULT(-1, R.drawable.ic_password_criteria_default, R.string.password_validation_criteria_default_content_description),
    ERROR(0, R.drawable.ic_password_criteria_error, R.string.password_validation_criteria_error_content_description),
    SUCCESS(1, R.drawable.ic_password_criteria_success, R.string.password_validation_criteria_success_content_description);

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Codes -1, 0 and 1 for DEFAULT, ERROR and SUCCESS; no getter in this enum returns it.
     */
    private final int referenceId;
    private final int drawableRes;
    /**
     * Holds a string resource ID, not the text itself, so callers must resolve it against
     * resources.
     */
    private final int contentDescription;

    PasswordCriteriaState(final int referenceId, final int drawableRes, final int contentDescription) {
        this.referenceId = referenceId;
        this.drawableRes = drawableRes;
        this.contentDescription = contentDescription;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    public final int getContentDescription() {
        return contentDescription;
    }

    public static final class Companion {
        public Companion(SessionConfig marker) { }
    }
}
