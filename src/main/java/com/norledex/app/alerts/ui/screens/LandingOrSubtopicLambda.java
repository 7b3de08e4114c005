/*
 * Restart lambda that replays either ManageMyAlertsScreen (id 0) or SubtopicScreenContent (id 1)
 * with captured arguments. The two actions are stored as plain Function, so one field pair can
 * hold Function0 callbacks for the landing screen and Function1 handlers for the subtopic content,
 * and invoke casts them according to the class id. Only a changed mask is captured, and neither
 * call passes a default mask.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda shared by ManageMyAlertsScreen (class id 0) and SubtopicScreenContent (class id 1). */
public final class LandingOrSubtopicLambda implements Function2 {
    /**
     * Set once by the chosen constructor and read only by the switch in invoke.
     */
    public final int $r8$classId;
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function0 $onBack;
    public final float $spacing12;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;
    /**
     * $onAction1 and $onAction2 are Function0 for id 0 and Function1 for id 1; a value of the
     * other kind would make the cast in invoke fail with ClassCastException.
     */
    public final Function $onAction1;
    public final Function $onAction2;
    public final int $$changed;

    public LandingOrSubtopicLambda(Modifier modifier, NavController navController, Function0 onBack, Function0 onAction1, float spacing12, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onAction2, int changed) {
        this.$r8$classId = 0;
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onBack = onBack;
        this.$onAction1 = onAction1;
        this.$spacing12 = spacing12;
        this.$viewState = marketingPreferencesState;
        this.$onAction2 = onAction2;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is ignored, and the replayed mask gets its lowest bit set;
                // for example, 0 becomes 1 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // ManageMyAlertsScreen takes $onAction1 before $spacing12, whereas
                // SubtopicScreenContent below takes spacing and view state before both handlers.
                AlertsLandingScreenKt.ManageMyAlertsScreen(this.$modifier, this.$navController, this.$onBack, (Function0) this.$onAction1, this.$spacing12, this.$viewState, (Function0) this.$onAction2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same mask handling as the id 0 branch: the lowest bit is set, then
                // updateChangedFlags adjusts the mask.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SubtopicScreenKt.SubtopicScreenContent(this.$modifier, this.$navController, this.$onBack, this.$spacing12, this.$viewState, (Function1) this.$onAction1, (Function1) this.$onAction2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Subtopic variant. The field set is the same, but both handlers are Function1 and spacing
     * precedes the view state in this parameter list.
     */
    public LandingOrSubtopicLambda(Modifier modifier, NavController navController, Function0 onBack, float spacing12, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function1 onAction1, Function1 onAction2, int changed) {
        this.$r8$classId = 1;
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onBack = onBack;
        this.$spacing12 = spacing12;
        this.$viewState = marketingPreferencesState;
        this.$onAction1 = onAction1;
        this.$onAction2 = onAction2;
        this.$$changed = changed;
    }
}
