/*
 * Builds the alerts navigation graph inside the theme set up by AlertsContentLambda. It reads the
 * focus manager, obtains a remembered NavHostController and stores it on the activity, then
 * resolves the start route from the deeplink route and argument before calling SetupNavGraph. Each
 * callback handed to the graph is remembered at its own composition position: one is built from
 * the activity and focus manager, and ten are AlertsActivityAction instances that differ only by
 * index. The activity is shared state, because the controller is written to it and then read back,
 * and every callback is tied to it.
 */
package com.norledex.app.alerts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.dispatch.ContextFileProducer;

import com.norledex.app.alerts.ui.navigation.NavGraphKt;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertsNavHostContent implements Function2 {

    /**
     * All five values are captured once at construction and read again on every invocation.
     */
    public final AlertsActivity activity;
    public final String $deeplinkRoute;
    public final String $deeplinkArgument;
    public final WindowSize $windowSize;
    public final boolean $showPreferences;

    public AlertsNavHostContent(AlertsActivity alertsActivity, String deeplinkRoute, String deeplinkArgument, WindowSize windowSize, boolean showPreferences) {
        this.activity = alertsActivity;
        this.$deeplinkRoute = deeplinkRoute;
        this.$deeplinkArgument = deeplinkArgument;
        this.$windowSize = windowSize;
        this.$showPreferences = showPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) changedArg).intValue();
        // The same skip rule as the other composable lambdas applies: the body runs unless the low
        // two bits of $changed are 2 and the composer may skip.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1387143222, $changed, -1, "com.norledex.app.alerts.AlertsActivity.onCreate.<anonymous>.<anonymous> (AlertsActivity.kt:53)");
            }
            // The focus manager comes from the composition local at this point in the tree, and it
            // keys the focus callback below.
            FocusManager focusManager = $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // rememberNavController returns the same controller on recompositions, so assigning it
            // to the activity on every pass keeps one controller rather than swapping it.
            NavHostController rememberedController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer, 0);
            this.activity.setNavController(rememberedController);
            // The start route is worked out through the activity from the captured deeplink route
            // and argument, and it is recomputed on each composition.
            String startRoute = AlertsActivity._access$getDeeplinkRoute(this.activity, this.$deeplinkRoute, this.$deeplinkArgument);
            MarketingPreferencesViewModel viewModel = this.activity.getMarketingPreferencesViewModel();
            // This reads back the controller just stored by setNavController. Moving the read
            // above that call would give the graph whatever the activity held before.
            NavHostController navController = this.activity.getNavController();
            $composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance calls run every time, because
            // each one compares against and records a value in its own slot. With ||, a changed
            // activity would skip the second check and shift the slots that follow.
            boolean invalid = $composer.changedInstance(this.activity) | $composer.changedInstance(focusManager);
            Object remembered = $composer.rememberedValue();
            // The focus callback is rebuilt when the activity or focus manager instance changed,
            // or on first composition while the slot still holds the empty marker.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContextFileProducer(16, this.activity, focusManager);
                $composer.updateRememberedValue(remembered);
            }
            Function0 focusAction = (Function0) remembered;
            $composer.endReplaceGroup();
            // Each of the following ten groups remembers one AlertsActivityAction keyed only on
            // the activity. All ten are rebuilt together when a different activity instance
            // arrives and are reused otherwise.
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 2);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction2 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 3);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction3 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 4);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction4 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 5);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction5 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 6);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction6 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 7);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction7 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 8);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction8 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 9);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction9 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Index 0 is built after indices 2 through 9 and passed after them. Index 1 comes
                // after the showPreferences flag, so argument position, not index order, decides
                // how SetupNavGraph uses each action.
                remembered = new AlertsActivityAction(this.activity, 0);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction0 = (Function0) remembered;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            invalid = $composer.changedInstance(this.activity);
            remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlertsActivityAction(this.activity, 1);
                $composer.updateRememberedValue(remembered);
            }
            Function0 activityAction1 = (Function0) remembered;
            $composer.endReplaceGroup();
            // The graph receives the start route, view model, controller and window size. After
            // those come the focus callback, the actions with indices 2 to 9 and 0, the
            // showPreferences flag, and finally the action with index 1.
            NavGraphKt.SetupNavGraph(startRoute, viewModel, navController, this.$windowSize, focusAction, activityAction2, activityAction3, activityAction4, activityAction5, activityAction6, activityAction7, activityAction8, activityAction9, activityAction0, this.$showPreferences, activityAction1, $composer, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously built graph and its remembered callbacks stay as they
            // were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
