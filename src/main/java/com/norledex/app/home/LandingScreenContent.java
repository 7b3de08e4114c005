/*
 * Renders the landing screen inside the theme by remembering the window size class and a saveable
 * Boolean and collecting the home view model's state. That state drives two launched effects while
 * LoadingScreen shows the LandingLoadingContent lambda. One effect restarts whenever navToTab
 * changes and receives the nav controller and the saveable tab state. The other restarts whenever
 * the tertiary actions sheet switches between having entries and being null or empty. The
 * navState, homeState and sheetVisibleState fields are handed down unchanged from
 * LandingThemeContent.
 */
package com.norledex.app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.navigation.NavHostController;

import com.norledex.composeui.components.bottomnavbar.BottomNavItem;
import com.norledex.composeui.screens.LoadingScreenKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.home.ui.HomeViewModel;
import com.norledex.models.AccountCardTertiaryOptions;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingScreenContent implements Function2 {
    public final LandingActivity activity;
    public final NavHostController navController;
    /**
     * Holds the saveable bottom-navigation tab state created in LandingRootContent.
     */
    public final MutableState navState;
    /**
     * Holds the landing view model state collected in LandingRootContent, not the home view model
     * state collected here.
     */
    public final State homeState;
    /**
     * Holds the chat FAB visibility state from LandingRootContent, despite its name.
     */
    public final MutableState sheetVisibleState;

    public LandingScreenContent(LandingActivity activity, NavHostController navHostController, MutableState mutableState, State state, MutableState mutableState2) {
        this.activity = activity;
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
                ComposerKt.traceEventStart(-1909152194, intValue, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LandingActivity.kt:994)");
            }
            LandingActivity landingActivity = this.activity;
            WindowSize rememberWindowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(landingActivity, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // This uses the same remember-once initializer pattern as the root, here with
            // ChevronClickAction(1). Its result is stored by rememberSaveable as a Boolean state.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChevronClickAction(1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            MutableState rememberSaveable = RememberSaveableKt.rememberSaveable(new Object[0], (Saver<MutableState<Boolean>, Object>) null, (String) null, (Function0<MutableState<Boolean>>) rememberedValue, composer, 3072, 6);
            // Each emission from the home view model recomposes this lambda and re-evaluates both
            // effect keys below.
            State collectAsState = SnapshotStateKt.collectAsState(landingActivity.getHomeViewModel().getStateFlow(), (CoroutineContext) null, composer, 0, 1);
            BottomNavItem navToTab = ((HomeViewModel.HomeState) collectAsState.getValue()).getNavToTab();
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | runs and records all four checks. A changed state, activity,
            // nav controller or tab state rebuilds the block, but the effect only runs the new
            // block when its key changes.
            boolean changed = composer.changed(collectAsState) | composer.changedInstance(landingActivity) | composer.changedInstance(this.navController) | composer.changed(this.navState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                LandingActivity$onCreate$3$3$1$1$1 landingActivity$onCreate$3$3$1$1$1 = new LandingActivity$onCreate$3$3$1$1$1(collectAsState, landingActivity, this.navController, this.navState, (Continuation) null);
                composer.updateRememberedValue(landingActivity$onCreate$3$3$1$1$1);
                rememberedValue2 = landingActivity$onCreate$3$3$1$1$1;
            }
            composer.endReplaceGroup();
            // The coroutine restarts each time navToTab changes value. An unchanged tab keeps the
            // running coroutine, even if the block above was rebuilt.
            EffectsKt.LaunchedEffect(navToTab, (Function2) rememberedValue2, composer, BottomNavItem.$stable);
            // The loading flag comes from the home state. The content lambda gets the window size,
            // the local Boolean state, the home state and the three states passed down from the
            // root.
            LoadingScreenKt.LoadingScreen(((HomeViewModel.HomeState) collectAsState.getValue()).getLoading(), (Function2) ComposableLambdaKt.rememberComposableLambda(-830430014, true, new LandingLoadingContent(landingActivity, rememberWindowSizeClass, rememberSaveable, collectAsState, this.navState, this.homeState, this.navController, this.sheetVisibleState), composer, 54), composer, 48);
            Collection<Pair<String, AccountCardTertiaryOptions>> tertiaryActionsSheet = (Collection) ((HomeViewModel.HomeState) collectAsState.getValue()).getTertiaryActionsSheet();
            // This is true only when the sheet has at least one entry: two pairs give true, while
            // null or an empty collection gives false. Going from two entries to three therefore
            // does not restart the effect below.
            Boolean valueOf = !(tertiaryActionsSheet == null || tertiaryActionsSheet.isEmpty());
            composer.startReplaceGroup(-1633490746);
            boolean changed2 = composer.changed(collectAsState) | composer.changedInstance(landingActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                LandingActivity$onCreate$3$3$1$3$1 landingActivity$onCreate$3$3$1$3$1 = new LandingActivity$onCreate$3$3$1$3$1(landingActivity, collectAsState, (Continuation) null);
                composer.updateRememberedValue(landingActivity$onCreate$3$3$1$3$1);
                rememberedValue3 = landingActivity$onCreate$3$3$1$3$1;
            }
            composer.endReplaceGroup();
            // Keyed on the boxed flag, the effect restarts only when the sheet flips between
            // non-empty and empty or null.
            EffectsKt.LaunchedEffect(valueOf, (Function2) rememberedValue3, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
