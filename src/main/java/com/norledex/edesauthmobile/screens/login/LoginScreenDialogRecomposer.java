/*
 * Redraws one of three composables with the exact arguments of an earlier call. Each constructor
 * fixes kind and packs its arguments into the shared Object and Function fields in its own layout.
 * invoke casts those fields back in the matching switch branch before calling LoginScreenContent,
 * StrongPasswordTipsDialogue or InfoPopupDialog. Any change to a constructor's field assignments
 * must be mirrored in its branch, or the casts throw ClassCastException.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;
import com.norledex.edesauthmobile.ui.views.components.password.StrongPasswordTipsDialogueKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginScreenDialogRecomposer implements Function2 {
    // 0: login content, 1: strong password tips, otherwise: info popup
    public final int kind;
    /**
     * Holds the Modifier for kinds 0 and 2, but the fifth text for kind 1.
     */
    public final Object modifierOrLabel;
    public final String firstText;
    public final String secondText;
    /**
     * Holds the ui state for kind 0, the TextStyle for kind 1 and the third text for kind 2.
     */
    public final Object stateStyleOrText;
    /**
     * Holds the card List for kind 0 and a String for kinds 1 and 2.
     */
    public final Object cardsOrText;
    /**
     * Holds the BiometricResults for kind 0, the fourth text for kind 1 and the first Function0
     * for kind 2.
     */
    public final Object biometricsTextOrAction;
    /**
     * A Function3 for kind 0 and a Function0 for kinds 1 and 2; secondCallback is a Function1 for
     * kind 0 and a Function0 otherwise.
     */
    public final Function firstCallback;
    public final Function secondCallback;
    /**
     * Flags saved from the original call. invoke sets bit 0 and runs them through
     * updateChangedFlags, while defaults is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 2 layout: the actions start in biometricsTextOrAction, so firstCallback and
     * secondCallback hold the second and third actions.
     */
    public LoginScreenDialogRecomposer(Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.kind = 2;
        this.modifierOrLabel = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stateStyleOrText = thirdText;
        this.cardsOrText = fourthText;
        this.biometricsTextOrAction = firstAction;
        this.firstCallback = secondAction;
        this.secondCallback = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                LoginViewModel.LoginScreenUiState loginScreenUiState = (LoginViewModel.LoginScreenUiState) this.stateStyleOrText;
                List list = (List) this.cardsOrText;
                LoginScreenKt.LoginScreenContent(loginScreenUiState, this.firstText, list, (BiometricResults) this.biometricsTextOrAction, this.secondText, (Modifier) this.modifierOrLabel, (Function3) this.firstCallback, (Function1) this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                StrongPasswordTipsDialogueKt.StrongPasswordTipsDialogue(this.firstText, this.secondText, (TextStyle) this.stateStyleOrText, (String) this.cardsOrText, (String) this.biometricsTextOrAction, (String) this.modifierOrLabel, (Function0) this.firstCallback, (Function0) this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                InfoPopupDialogKt.InfoPopupDialog((Modifier) this.modifierOrLabel, this.firstText, this.secondText, (String) this.stateStyleOrText, (String) this.cardsOrText, (Function0) this.biometricsTextOrAction, (Function0) this.firstCallback, (Function0) this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 layout, read back by the first switch branch in the same field order.
     */
    public LoginScreenDialogRecomposer(LoginViewModel.LoginScreenUiState uiState, String firstText, List cards, BiometricResults biometricResults, String secondText, Modifier modifier, Function3 onUserEvent, Function1 onEvent, int changed, int defaults) {
        this.kind = 0;
        this.stateStyleOrText = uiState;
        this.firstText = firstText;
        this.cardsOrText = cards;
        this.biometricsTextOrAction = biometricResults;
        this.secondText = secondText;
        this.modifierOrLabel = modifier;
        this.firstCallback = onUserEvent;
        this.secondCallback = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1 layout: the fifth text lands in modifierOrLabel and both actions go into the two
     * callback fields.
     */
    public LoginScreenDialogRecomposer(String firstText, String secondText, TextStyle textStyle, String thirdText, String fourthText, String fifthText, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.kind = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stateStyleOrText = textStyle;
        this.cardsOrText = thirdText;
        this.biometricsTextOrAction = fourthText;
        this.modifierOrLabel = fifthText;
        this.firstCallback = firstAction;
        this.secondCallback = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
