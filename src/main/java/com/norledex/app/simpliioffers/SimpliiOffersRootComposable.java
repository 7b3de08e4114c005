/*
 * Top-level composable content of the offers screen. It derives the window size class from the
 * activity, installs a back handler and a one-time launched effect, and collects the view model's
 * state flow into Compose State. It also provides a Braze content-card logger, built from the
 * activity's logger, to everything composed under it. The nested SimpliiOffersProvidedContent
 * receives that state, the activity and the window size.
 */
package com.norledex.app.simpliioffers;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.composeui.components.brazeCards.BrazeContentCardLoggerKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.home.contentCards.BrazeCardAppBoyLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpliiOffersRootComposable implements Function2 {

    public final SimpliiOffersActivity activity;

    /**
     * @param activity: The receiver activity reference to access the members.
     * */
    public SimpliiOffersRootComposable(SimpliiOffersActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoke the function with the provided arguments and return the result.
     *
     * @param p1 the Composer instance
     * @param p2 the change flags
     * @return Unit
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer_param = (Composer) p1;
        int $changed_param = ((Number) p2).intValue();
        Object obj = Unit.INSTANCE;
        // Same skip rule as the content lambda: with the low two bits equal to 2 and skipping
        // allowed, nothing below runs.
        if (($changed_param & 3) == 2 && $composer_param.getSkipping()) {
            $composer_param.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607125271, $changed_param, -1, "com.norledex.app.simpliioffers.SimpliiOffersActivity.onCreate.<anonymous> (SimpliiOffersActivity.kt:67)");
            }
            // The size class is computed in this scope and passed down to the nested content
            // rather than recomputed there.
            WindowSize rememberWindowSizeClass =
                    WindowSizeClassKt.rememberWindowSizeClass(this.activity, $composer_param, 0);
            $composer_param.startReplaceGroup(5004770);
            boolean z = $composer_param.changedInstance(this.activity);
            Object it = $composer_param.rememberedValue();
            if (z || it == Composer.Companion.getEmpty()) {
                // The back action is remembered keyed on the activity, so BackHandler keeps the
                // same callback across recompositions.
                it = new SimpliiOffersActivityAction(this.activity, 1);
                $composer_param.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            $composer_param.endReplaceGroup();
            BackHandlerKt.BackHandler(false, function0, $composer_param, 0, 1);

            $composer_param.startReplaceGroup(5004770);
            boolean z2 = $composer_param.changedInstance(this.activity);
            Object obj2 = $composer_param.rememberedValue();
            if (z2 || obj2 == Composer.Companion.getEmpty()) {
                // The suspending block is remembered like the callbacks, so recompositions hand
                // the effect the same object.
                obj2 = new SimpliiOffersActivity$onCreate$1$2$1(this.activity, null);
                $composer_param.updateRememberedValue(obj2);
            }
            $composer_param.endReplaceGroup();
            // A constant key means the effect starts once when this composable enters composition,
            // is not restarted by recomposition, and is cancelled when it leaves.
            EffectsKt.LaunchedEffect(Boolean.TRUE, (Function2) obj2, $composer_param, 6);

            // collectAsState starts from the state flow's current value and updates the State on
            // each emission, which recomposes readers such as the content lambda.
            State StateFlow = SnapshotStateKt.collectAsState(SimpliiOffersActivity._access$getViewModel(this.activity).getStateFlow(), null, $composer_param, 0, 1);
            // Children read the logger through the composition local. A new BrazeCardAppBoyLogger
            // wrapping the activity's logger is built each time this body runs.
            CompositionLocalKt.CompositionLocalProvider(BrazeContentCardLoggerKt.getLocalBrazeContentCardLogger().provides(new BrazeCardAppBoyLogger(SimpliiOffersActivity._access$getAppBoyLogger(this.activity))),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1483759063, true, new SimpliiOffersProvidedContent(StateFlow, this.activity, rememberWindowSizeClass), $composer_param, 54), $composer_param, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return obj;
    }
}
