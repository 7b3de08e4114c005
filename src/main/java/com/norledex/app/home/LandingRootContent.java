/*
 * Builds the landing activity's root composable content, taking the Composer and its change flags
 * as the two arguments. It collects the landing view model's state flow and remembers a scroll
 * state, a navigation controller, a saveable bottom-navigation tab and the chat FAB visibility. It
 * also installs a back handler and a one-time launched effect. It then provides three composition
 * locals around a LandingThemeContent lambda that receives those states.
 */
package com.norledex.app.home;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClientListenerProviderImp;
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebViewClientListenerProviderKt;
import com.norledex.composeui.components.brazeCards.BrazeContentCardLoggerKt;
import com.norledex.composeui.components.bottomnavbar.BottomNavItem;
import com.norledex.composeui.data.SimpliiBrandProviderImp;
import com.norledex.composeui.data.SimpliiBrandProviderKt;
import com.norledex.home.contentCards.BrazeCardAppBoyLogger;
import com.norledex.home.ui.ChatFABComponentKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.norledex.app.home.BackNavigationHandler;

public final class LandingRootContent implements Function2 {
    public final LandingActivity activity;

    public LandingRootContent(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 (the flags report nothing changed) and
        // the composer allows skipping, the previous output is kept and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1127087442, intValue, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous> (LandingActivity.kt:909)");
            }
            LandingActivity landingActivity = this.activity;
            // Each emission of the landing view model's flow recomposes this lambda. The result
            // reaches LandingThemeContent as its homeState.
            State collectAsState = SnapshotStateKt.collectAsState(LandingActivity._access$getLandingViewModel(landingActivity).getStateFlow(), (CoroutineContext) null, composer, 0, 1);
            ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition, so this ChevronClickAction instance
            // is created once and then reused. The replace group must be closed before the next
            // group starts.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChevronClickAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered object is the initializer, so rememberSaveable calls it only when no
            // saved value exists. With no inputs, a key change never resets the tab state.
            MutableState rememberSaveable = RememberSaveableKt.rememberSaveable(new Object[0], (Saver<MutableState<BottomNavItem>, Object>) null, (String) null, (Function0<MutableState<BottomNavItem>>) rememberedValue, composer, 3072, 6);
            // This is derived from the scroll state remembered above, so it must come after
            // rememberScrollState.
            MutableState rememberFabVisible = ChatFABComponentKt.rememberFabVisible(rememberScrollState, composer, 0);
            boolean isCibc = LandingActivity._access$isCIBC(landingActivity);
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | runs both changedInstance checks and records both values.
            // The handler is rebuilt when either the nav controller or the activity instance
            // changes.
            boolean changed = composer.changedInstance(rememberNavController) | composer.changedInstance(landingActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new BackNavigationHandler(18, rememberNavController, landingActivity);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The handler is enabled only when the activity's brand check returned true. Otherwise
            // this handler does not intercept back presses.
            BackHandlerKt.BackHandler(isCibc, (Function0) rememberedValue2, composer, 0, 0);
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(landingActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new LandingActivity$onCreate$3$2$1(landingActivity, (Continuation) null);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // Because the key is the constant TRUE, the effect starts once when this content
            // enters the composition and is cancelled only when it leaves. Recompositions never
            // restart it.
            EffectsKt.LaunchedEffect(Boolean.TRUE, (Function2) rememberedValue3, composer, 6);
            // Provides three locals: a content-card logger wrapping the activity's app logger, a
            // brand checker built from the brand use case's current result, and a web-view client
            // listener provider around the activity. The use case is invoked on every run of this
            // body. LandingThemeContent's last three arguments are, in order, the saveable tab
            // state, the landing view model state and the FAB visibility state.
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>[]) new ProvidedValue[]{BrazeContentCardLoggerKt.getLocalBrazeContentCardLogger().provides(new BrazeCardAppBoyLogger(landingActivity.getAppBoyLogger())), SimpliiBrandProviderKt.getLocalSimpliiBrandChecker().provides(new SimpliiBrandProviderImp(landingActivity.getSimpliiBrandProviderUseCase().invoke())), MxWebViewClientListenerProviderKt.getLocalMxWebViewClientListenerProvider().provides(new MxWebViewClientListenerProviderImp(landingActivity))}, (Function2) ComposableLambdaKt.rememberComposableLambda(1423765650, true, new LandingThemeContent(landingActivity, rememberNavController, rememberSaveable, collectAsState, rememberFabVisible), composer, 54), composer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
