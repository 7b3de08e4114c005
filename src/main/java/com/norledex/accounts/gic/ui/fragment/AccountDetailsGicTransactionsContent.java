/*
 * Serves as the themed body of the GIC transactions fragment. It reads the current values of the
 * two State holders it was given and passes them, with the fragment's two view models, the
 * NavController and the account id, to AccountDetailsGicTransactionsScreen. Because the values are
 * read here, this scope is the one that recomposes when either state emits.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsGicTransactionsContent implements Function2 {
    /**
     * The fragment supplies both view models and a dialog-mode value read at each run. The
     * captured $isDialogMode is passed as a separate, later argument.
     */
    public final AccountDetailsGicTransactionsFragment $fragment;
    public final NavController $navController;
    public final String $accountId;
    public final boolean $isDialogMode;
    /**
     * Both States are created by AccountDetailsGicTransactionsThemeContent, and this class reads
     * their values, never the flows directly.
     */
    public final State $transactionsState;
    public final State $accountState;

    public AccountDetailsGicTransactionsContent(final AccountDetailsGicTransactionsFragment $fragment, final NavController $navController, final String $accountId, final boolean $isDialogMode, final State $transactionsState, final State $accountState) {
        this.$fragment = $fragment;
        this.$navController = $navController;
        this.$accountId = $accountId;
        this.$isDialogMode = $isDialogMode;
        this.$transactionsState = $transactionsState;
        this.$accountState = $accountState;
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
                ComposerKt.traceEventStart(-867542158, changed, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment.onViewCreated.<anonymous>.<anonymous> (AccountDetailsGicTransactionsFragment.kt:144)");
            }
            // The casts expect the transactions State to hold
            // AccountDetailsGicTransactionsViewModel.UiState and the account State to hold
            // AccountDetailsGicViewModel.UiState; any other type throws ClassCastException here.
            AccountDetailsGicTransactionsFragmentKt.AccountDetailsGicTransactionsScreen((AccountDetailsGicTransactionsViewModel.UiState)this.$transactionsState.getValue(), AccountDetailsGicTransactionsFragment._access$isDialogMode(this.$fragment), this.$navController, this.$fragment.getTransactionsViewModel(), this.$accountId, (AccountDetailsGicViewModel.UiState)this.$accountState.getValue(), this.$fragment.getGicViewModel(), this.$isDialogMode, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
