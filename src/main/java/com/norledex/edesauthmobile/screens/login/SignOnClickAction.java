/*
 * Sign-on click handler that, when invoked, sends two navigation events in order:
 * OnSignOnClickEvent, then OnBiometricSignOn carrying the selected card.
 */
package com.norledex.edesauthmobile.screens.login;

import com.norledex.edesauthmobile.EdesAuthEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignOnClickAction implements Function0 {
    /**
     * Both switch branches send the same events, so kind does not change the outcome.
     */
    public final int kind;
    public final Function1 onNavigate;
    /**
     * A ui state value captured at construction. The selected card is read from it at click time,
     * so a handler built from an older state reports that state's card.
     */
    public final LoginViewModel.LoginScreenUiState uiStateHolder;

    public SignOnClickAction(Function1 onNavigate, LoginViewModel.LoginScreenUiState uiStateHolder, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.uiStateHolder = uiStateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.onNavigate;
        LoginViewModel.LoginScreenUiState loginScreenUiState = this.uiStateHolder;
        switch (i) {
            case 0:
                function1.invoke(EdesAuthEvent.LoginScreenEvent.OnSignOnClickEvent.INSTANCE);
                function1.invoke(new EdesAuthEvent.LoginScreenEvent.OnBiometricSignOn(loginScreenUiState.getSelectedCard()));
                break;
            default:
                function1.invoke(EdesAuthEvent.LoginScreenEvent.OnSignOnClickEvent.INSTANCE);
                function1.invoke(new EdesAuthEvent.LoginScreenEvent.OnBiometricSignOn(loginScreenUiState.getSelectedCard()));
                break;
        }
        return Unit.INSTANCE;
    }
}
