/*
 * Sets up the GIC transactions fragment's compose tree. It collects the transactions and GIC view
 * models' UI state flows as Compose States and wraps AccountDetailsGicTransactionsContent in
 * BankingTheme, taking the brand flag from config and the tablet and landscape flags from the
 * screen helpers. The States are forwarded unread, so new state values recompose the inner body
 * rather than this one.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AccountDetailsGicTransactionsThemeContent implements Function2 {
    public final AccountDetailsGicTransactionsFragment $fragment;
    public final NavController $navController;
    public final String $accountId;
    public final boolean $isDialogMode;

    public AccountDetailsGicTransactionsThemeContent(final AccountDetailsGicTransactionsFragment $fragment, final NavController $navController, final String $accountId, final boolean $isDialogMode) {
        this.$fragment = $fragment;
        this.$navController = $navController;
        this.$accountId = $accountId;
        this.$isDialogMode = $isDialogMode;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-103692346, changed, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment.onViewCreated.<anonymous> (AccountDetailsGicTransactionsFragment.kt:134)");
            }
            // Both flows are collected on every run in the same order, since their remembered
            // slots are matched by position.
            final State collectAsState = SnapshotStateKt.collectAsState(this.$fragment.getTransactionsViewModel().getUiState(), null, composer, 0, 1);
            final State collectAsState2 = SnapshotStateKt.collectAsState(this.$fragment.getGicViewModel().getUiState(), null, composer, 0, 1);
            // The brand test ignores case. The lambda key is the same number the inner content
            // uses as its trace key.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, androidx.lifecycle.ScreenHelpers.isTablet(), androidx.lifecycle.ScreenHelpers.isLandscape(), (Function2)ComposableLambdaKt.rememberComposableLambda(-867542158, true, new AccountDetailsGicTransactionsContent(this.$fragment, this.$navController, this.$accountId, this.$isDialogMode, collectAsState, collectAsState2), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
