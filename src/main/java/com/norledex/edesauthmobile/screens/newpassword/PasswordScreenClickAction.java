/*
 * Click handler that turns a captured PasswordScreenUiState into a user event for onEvent. Index 0
 * sends OnShowPasswordSwitchClick with the visibility flag inverted, and any other index sends
 * OnContinueClick with both entered passwords.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordScreenClickAction implements Function0 {
    public final int $$default;
    public final Function1 $onEvent;
    public final NewPasswordViewModel.PasswordScreenUiState $state;

    public PasswordScreenClickAction(Function1 function1, NewPasswordViewModel.PasswordScreenUiState passwordScreenUiState, int i) {
        this.$$default = i;
        this.$onEvent = function1;
        this.$state = passwordScreenUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.$$default) {
            case 0:
                // Uses the state captured at construction: if isPasswordVisible was true the event
                // carries false, and the reverse.
                this.$onEvent.invoke(new NewPasswordUserEvent.OnShowPasswordSwitchClick(!this.$state.isPasswordVisible()));
                return Unit.INSTANCE;
            default:
                // Sends the initial and re-entered passwords exactly as they were in the captured
                // state, not any later edits.
                this.$onEvent.invoke(new NewPasswordUserEvent.OnContinueClick(this.$state.getInitialPassword(), this.$state.getReEnteredPassword()));
                return Unit.INSTANCE;
        }
    }
}
