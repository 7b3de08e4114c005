/*
 * Wraps the landing screen in BankingTheme with the build variant flag from resources, a fixed
 * false second argument, and the tablet and landscape values from ScreenHelpers. The theme hosts a
 * LandingScreenContent lambda that receives this object's five fields unchanged.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.norledex.app.R;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingThemeContent implements Function2 {
    public final LandingActivity activity;
    public final NavHostController navController;
    /**
     * Given LandingRootContent's argument order, navState is the saveable tab state, homeState is
     * the landing view model state and sheetVisibleState is the FAB visibility state.
     */
    public final MutableState navState;
    public final State homeState;
    public final MutableState sheetVisibleState;

    public LandingThemeContent(LandingActivity landingActivity, NavHostController navHostController, MutableState mutableState, State state, MutableState mutableState2) {
        this.activity = landingActivity;
        this.navController = navHostController;
        this.navState = mutableState;
        this.homeState = state;
        this.sheetVisibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1423765650, intValue, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous>.<anonymous> (LandingActivity.kt:989)");
            }
            LandingActivity landingActivity = this.activity;
            // The flag is read from the bool resource on every run of this body, so it follows the
            // active resource configuration.
            boolean z9 = landingActivity.getResources().getBoolean(R.bool.build_variant_cibc);
            // Tablet and landscape are not remembered; they are queried again on each
            // recomposition of this lambda, and a changed value reaches the theme at once.
            boolean isTablet = androidx.lifecycle.ScreenHelpers.isTablet();
            boolean isLandscape = androidx.lifecycle.ScreenHelpers.isLandscape();
            State state = this.homeState;
            MutableState mutableState = this.sheetVisibleState;
            // The composable lambda is remembered under its key, so the same instance is reused
            // across recompositions while its captured values are refreshed.
            ThemeKt.BankingTheme(z9, false, isTablet, isLandscape, (Function2) ComposableLambdaKt.rememberComposableLambda(-1909152194, true, new LandingScreenContent(landingActivity, this.navController, this.navState, state, mutableState), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
