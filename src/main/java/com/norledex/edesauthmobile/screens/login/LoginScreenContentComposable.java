/*
 * Composable body that gathers the inputs for LoginScreenContent and renders it. It fetches the
 * current ui state from uiStateHolder on each run and resolves the greeting text from the view
 * model's resource id. It then hands LoginScreenContent a Function1 built around the view model,
 * which is kept across recompositions. The other constructor values pass through unchanged.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginScreenContentComposable implements Function2 {
    public final LoginViewModel viewModel;
    public final String title;
    public final List addCardState;
    public final BiometricResults state;
    public final Modifier modifier;
    public final Function3 onUserEvent;
    public final State uiStateHolder;

    public LoginScreenContentComposable(LoginViewModel viewModel, String title, List addCardState, BiometricResults state, Modifier modifier, Function3 onUserEvent, State uiStateHolder) {
        this.viewModel = viewModel;
        this.title = title;
        this.addCardState = addCardState;
        this.state = state;
        this.modifier = modifier;
        this.onUserEvent = onUserEvent;
        this.uiStateHolder = uiStateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // redrawn and the earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1596627146, changed, -1, "com.norledex.edesauthmobile.screens.login.LoginScreen.<anonymous> (LoginScreen.kt:155)");
            }
            // The ui state is fetched through uiStateOf on every run rather than stored in a
            // field, so the value current at this composition is used.
            LoginViewModel.LoginScreenUiState uiState = LoginScreenKt.uiStateOf(this.uiStateHolder);
            LoginViewModel loginViewModel = this.viewModel;
            String greeting = StringResources_androidKt.stringResource(loginViewModel.getGreetingResId$ui_simpliiRelease(), composer, 0);
            // The replace group scopes the remembered slot. A new callback is built only when the
            // view model instance differs from the last run or the slot is still empty, so
            // otherwise LoginScreenContent receives the same Function1 object.
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(loginViewModel);
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new LoginScreenKt$LoginScreen$4$1$1(loginViewModel);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Both trailing flag arguments are 0, so LoginScreenContent gets no change or default
            // hints from this call.
            LoginScreenKt.LoginScreenContent(uiState, this.title, this.addCardState, this.state, greeting, this.modifier, this.onUserEvent, (Function1) remembered, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
