package com.norledex.app.modules.systemaccess.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The up button of the settings masthead. kind 0 (with the lower navigation bar) goes back as the
 * back key does; kind 1 (settings opened from a deep link) closes settings, returning to where the
 * link was followed.
 */
public final class UpNavigationAction implements Function0<Unit> {

    public final UserSettingsActivity activity;
    public final int kind;

    public UpNavigationAction(UserSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            activity.finish();
        } else {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
