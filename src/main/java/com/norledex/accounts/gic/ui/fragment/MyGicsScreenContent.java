/*
 * Composes the certificates screen inside the theme set up by AccountDetailsThemeContent. On each
 * invocation that is not skipped, it reads the current UI state from the collected State. It hands
 * that state to MyGicsScreen together with the fragment's view model, dialog-mode status and
 * analytics tracker.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyGicsScreenContent implements Function2 {
    public final NavController navController;
    public final AccountDetailsGicCertificatesFragment fragment;
    /**
     * Holds the collected state object itself; its value is read in invoke each time this lambda
     * runs.
     */
    public final State uiState;

    public MyGicsScreenContent(NavController navController, AccountDetailsGicCertificatesFragment accountDetailsGicCertificatesFragment, State state) {
        this.navController = navController;
        this.fragment = accountDetailsGicCertificatesFragment;
        this.uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792519795, intValue, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment.onViewCreated.<anonymous>.<anonymous> (AccountsDetailsGicCertificatesFragment.kt:88)");
            }
            // Dialog mode and the analytics tracker are read from the fragment each time the
            // lambda runs, not stored at construction.
            AccountsDetailsGicCertificatesFragmentKt.MyGicsScreen(this.navController, this.fragment.getViewModel(), (AccountDetailsGicViewModel.UiState) this.uiState.getValue(), AccountDetailsGicCertificatesFragment._access$isDialogMode(this.fragment), this.fragment.analyticsTracking, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
