/*
 * Recomposes one of three login popups, picked by kind, with the same title, alert flag and
 * callback given on the first call. Kind 0 selects the reset-password popup, 1 the single-action
 * error popup, and any other value the unregistered-card popup.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenRecomposer implements Function2 {
    // selects which popup composable invoke() recomposes
    public final int kind;
    public final String title;
    public final boolean alertState;
    public final Function1 setupSteps;
    /**
     * Flags saved from the original call.
     */
    public final int changed;

    /**
     * kind is the last constructor argument, even though it is the first field.
     */
    public LoginScreenRecomposer(String title, boolean alertState, Function1 setupSteps, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.alertState = alertState;
        this.setupSteps = setupSteps;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                String str = this.title;
                boolean z = this.alertState;
                // Every branch sets bit 0 of the stored flags and passes them through
                // updateChangedFlags before re-entering the popup.
                LoginScreenKt.showResetPasswordPopup(str, z, this.setupSteps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                LoginScreenKt.showSingleCtaErrorPopup(this.title, this.alertState, this.setupSteps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                LoginScreenKt.showUnregisteredCardPopup(this.title, this.alertState, this.setupSteps, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
