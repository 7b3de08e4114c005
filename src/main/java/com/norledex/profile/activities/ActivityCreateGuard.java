package com.norledex.profile.activities;

/**
 * Lets the profile activities be created without their content: while skipCreate is set, their
 * onCreate stops right after the base class's (as when the process is restored without a session
 * and the activity is about to be closed).
 */
public final class ActivityCreateGuard {

    public static volatile boolean skipCreate;

    private ActivityCreateGuard() {
    }
}
