/*
 * Lists the inline status messages shown for the password fields. They cover unmet or met criteria
 * at two strength levels, confirmation match or mismatch, re-entry, a disallowed password, and
 * empty current or new password fields. Each constant carries a numeric code, a string resource
 * for its text and a ComponentState that the calling component uses to style the message as an
 * error or a success.
 */
package com.norledex.password.tools;

import com.norledex.component.ComponentState;
import com.pcfinancial.mobile.R;

import fu.SessionConfig;

import org.jetbrains.annotations.NotNull;

public enum PasswordInlineMessage {
    /**
     * CRITERIA_SUCCESS_GOOD and CRITERIA_SUCCESS_MODERATE both count as success and differ only in
     * their text.
     */
    CRITERIA_ERROR(0, R.string.password_changepassword_status_criteria_not_met, ComponentState.ERROR),
    CRITERIA_SUCCESS_GOOD(1, R.string.password_changepassword_status_criteria_met_good, ComponentState.SUCCESS),
    CRITERIA_SUCCESS_MODERATE(2, R.string.password_changepassword_status_criteria_met_moderate, ComponentState.SUCCESS),
    MATCH_ERROR(3, R.string.password_changepassword_status_match_error, ComponentState.ERROR),
    MATCH_SUCCESS(4, R.string.password_changepassword_status_match_success, ComponentState.SUCCESS),
    /**
     * Asking the user to re-enter the password is styled as an error, not as neutral guidance.
     */
    REENTER_PASSWORD(5, R.string.password_changepassword_status_reenter_password, ComponentState.ERROR),
    BLACKLISTED_PASSWORD(6, R.string.password_changepassword_status_blacklisted_password, ComponentState.ERROR),
    ENTER_CURRENT_PASSWORD(8, R.string.password_changepassword_status_current_password_empty, ComponentState.ERROR),
    ENTER_NEW_PASSWORD(8, R.string.password_changepassword_status_new_password_empty, ComponentState.ERROR);

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int referenceId;
    private final int content;
    @NotNull
    private ComponentState componentState;

    PasswordInlineMessage(final int referenceId, final int content, @NotNull final ComponentState componentState) {
        this.referenceId = referenceId;
        this.content = content;
        this.componentState = componentState;
    }

    public final int getContent() {
        return content;
    }

    @NotNull
    public final ComponentState getComponentState() {
        return componentState;
    }

    /**
     * Enum constants are single shared instances, so a change made here is seen by every user of
     * that constant for the rest of the process, not just by one field.
     */
    public final void setComponentState(@NotNull final ComponentState componentState) {
        this.componentState = componentState;
    }

    public static final class Companion {
        public Companion(SessionConfig marker) { }
    }
}
