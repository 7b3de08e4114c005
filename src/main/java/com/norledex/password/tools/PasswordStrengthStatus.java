/*
 * Lists the password strength levels shown to the user: default, not accepted, fair and good. Each
 * level pairs a numeric code with a color resource and two string resources, one for the visible
 * label and one for its accessibility description. Callers read the color, label and description
 * through the getters.
 */
package com.norledex.password.tools;

import com.pcfinancial.mobile.R;

import fu.SessionConfig;

import org.jetbrains.annotations.NotNull;

public enum PasswordStrengthStatus {
    /**
     * DEFAULT uses the empty_string resource for both label and description, so no strength text
     * is shown or announced before a level applies.
     */
    DEFAULT(-1, R.color.component_state_default, R.string.empty_string, R.string.empty_string),
    NOT_ACCEPTED(0, R.color.password_strength_not_accepted, R.string.password_validation_strength_weak, R.string.password_validation_strength_weak_content_description),
    FAIR(2, R.color.password_strength_fair, R.string.password_validation_strength_fair, R.string.password_validation_strength_fair_content_description),
    /**
     * GOOD is labeled with the strong strength text, and FAIR uses code 2 because no level has
     * code 1.
     */
    GOOD(3, R.color.password_strength_good, R.string.password_validation_strength_strong, R.string.password_validation_strength_strong_content_description);

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int referenceId;
    /**
     * Holds a color resource ID, not a resolved color value, so callers must look it up against
     * the current resources.
     */
    private final int color;
    private final int content;
    private final int contentDescription;

    PasswordStrengthStatus(final int referenceId, final int color, final int content, final int contentDescription) {
        this.referenceId = referenceId;
        this.color = color;
        this.content = content;
        this.contentDescription = contentDescription;
    }

    public final int getColor() {
        return color;
    }

    public final int getContent() {
        return content;
    }

    public final int getContentDescription() {
        return contentDescription;
    }

    public static final class Companion {
        public Companion(SessionConfig marker) { }
    }
}
