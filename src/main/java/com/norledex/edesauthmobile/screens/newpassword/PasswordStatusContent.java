/*
 * Restart callback that recomposes one of two password status sections with a captured UI state.
 * Index 0 calls PasswordStrengthStatus, and any other index calls PasswordMatchStatus. The
 * Composer comes from the first argument, and the stored changed flags are passed on.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordStatusContent implements Function2 {
    /**
     * Changed flags saved from the original call and reused on every invoke.
     */
    public final int $$changed;
    /**
     * Branch selector: 0 picks the strength section, and any other value picks the match section.
     */
    public final int $$default;
    public final NewPasswordViewModel.PasswordScreenUiState $uiState;

    public PasswordStatusContent(NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState, int i, int i2) {
        this.$$default = i2;
        this.$uiState = passwordScreenUiState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState = this.$uiState;
                // ORs in 1 before updateChangedFlags, so the re-invoked composable receives the
                // stored flags with bit 0 set. The second invoke argument is unboxed but not used.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NewPasswordScreenKt.PasswordStrengthStatus(passwordScreenUiState, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState2 = this.$uiState;
                // Same flag handling as the strength branch, applied to the match section with the
                // same captured state.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NewPasswordScreenKt.PasswordMatchStatus(passwordScreenUiState2, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
