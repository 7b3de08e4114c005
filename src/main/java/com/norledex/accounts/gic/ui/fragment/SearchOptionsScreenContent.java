/*
 * Composes the search options screen once SearchOptionsThemeContent has set up the theme. Each
 * invocation that is not skipped reads the current UI state from the collected State. It passes
 * that state to SearchOptionsGicScreen with the navigation controller, the fragment's dialog mode
 * and view model, and the two boolean flags given at construction.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchOptionsScreenContent implements Function2 {
    public final NavController navController;
    public final SearchOptionsGicFragment fragment;
    /**
     * Both flags are forwarded unchanged, screenFlag before extraScreenFlag; this class never
     * reads them itself.
     */
    public final boolean screenFlag;
    public final boolean extraScreenFlag;
    public final State uiState;

    public SearchOptionsScreenContent(NavController navController, SearchOptionsGicFragment searchOptionsGicFragment, boolean screenFlag, boolean extraScreenFlag, State state) {
        this.navController = navController;
        this.fragment = searchOptionsGicFragment;
        this.screenFlag = screenFlag;
        this.extraScreenFlag = extraScreenFlag;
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
                ComposerKt.traceEventStart(1182445050, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment.onViewCreated.<anonymous>.<anonymous> (SearchOptionsGicFragment.kt:129)");
            }
            // The state value and the fragment's dialog mode are read here on every invocation,
            // not captured when the instance is built.
            SearchOptionsGicFragmentKt.SearchOptionsGicScreen(this.navController, SearchOptionsGicFragment._access$isDialogMode(this.fragment), (AccountDetailsGicViewModel.UiState) this.uiState.getValue(), this.fragment.getViewModel(), this.screenFlag, this.extraScreenFlag, null, composer, 0, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
