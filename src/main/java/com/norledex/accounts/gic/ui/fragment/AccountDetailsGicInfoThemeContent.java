package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content inside the GIC info screen's theme (AccountDetailsGicInfoContent hands it to the
 * theme as a composable lambda): the GIC screen with the collected state's current value.
 */
public final class AccountDetailsGicInfoThemeContent implements Function2 {
    public final NavController navController;
    public final AccountDetailsGicInfoFragment fragment;
    public final boolean isPrimaryBrand;
    public final State uiState;

    public AccountDetailsGicInfoThemeContent(NavController navController, AccountDetailsGicInfoFragment fragment, boolean isPrimaryBrand, State uiState) {
        this.navController = navController;
        this.fragment = fragment;
        this.isPrimaryBrand = isPrimaryBrand;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state's value is read here, so a new state recomposes this content.
            AccountDetailsGicInfoFragmentKt.AccountDetailsGicScreen(this.navController, this.fragment, this.isPrimaryBrand,
                    (AccountDetailsGicViewModel.UiState) this.uiState.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
