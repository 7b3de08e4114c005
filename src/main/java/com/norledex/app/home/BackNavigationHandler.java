package com.norledex.app.home;

import androidx.navigation.NavHostController;

import com.norledex.composeui.components.bottomnavbar.BottomNavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The landing screen's back handling (index 18): back on a tab other than Home returns to the
 * previous tab, back on Home leaves the app's landing as the system would.
 */
public final class BackNavigationHandler implements Function0 {
    public final int index;
    public final NavHostController navController;
    public final LandingActivity activity;

    public BackNavigationHandler(int index, NavHostController navController, LandingActivity activity) {
        this.index = index;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.index != 18) {
            throw new IllegalArgumentException("No back handling at index " + this.index);
        }
        androidx.navigation.NavDestination current = this.navController.getCurrentDestination();
        boolean onHome = current == null || BottomNavItem.Home.INSTANCE.getRoute().equals(current.getRoute());
        if (onHome || !this.navController.popBackStack()) {
            this.activity.moveTaskToBack(true);
        }
        return Unit.INSTANCE;
    }
}
