/*
 * Composable body that renders the offers screen from the current view-model state. On each
 * composition it reads the state value and the view model, and remembers five activity actions and
 * one event handler keyed on the activity instance. It also reads the deep link extra from the
 * launching intent, then hands all of these, together with the window size, to SetupSimpliiOffers.
 * When the change flags and the composer allow skipping, the whole body is skipped.
 */
package com.norledex.app.simpliioffers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.norledex.app.simpliioffers.ui.views.SetupSimpliiOffersKt;
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpliiOffersContentComposable implements Function2 {

    /**
     * Its value must be a SimpliiOffersState, or the cast in invoke throws.
     */
    public final State stateHolder;
    public final SimpliiOffersActivity activity;
    public final WindowSize windowSize;

    /**
     * @param stateHolder: The receiver state holder reference to access the members.
     * @param activity: The receiver activity reference to access the members.
     * @param windowSize: The windowSize reference to access the members.
     * */
    public SimpliiOffersContentComposable(State stateHolder, SimpliiOffersActivity activity, WindowSize windowSize) {
        this.stateHolder = stateHolder;
        this.activity = activity;
        this.windowSize = windowSize;
    }

    /**
     * Invokes the lambda with the specified Composer and change flags.
     *
     * @param p1 The Composer instance
     * @param p2 The change flags represented as an Integer
     * @return Unit
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer_param = (Composer) p1;
        int $changed_param = ((Number) p2).intValue();
        Object obj = Unit.INSTANCE;
        // When the low two bits of the flags equal 2 and the composer reports skipping, the group
        // is skipped and nothing below runs.
        if (($changed_param & 3) == 2 && $composer_param.getSkipping()) {
            $composer_param.skipToGroupEnd();
        }
        else {
            // Trace calls run only while a composition trace is being recorded, and each start is
            // matched by the traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(440740779, $changed_param, -1, "com.norledex.app.simpliioffers.SimpliiOffersActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (SimpliiOffersActivity.kt:104)");
            }
            // Reading the state's value here subscribes this scope, so a new SimpliiOffersState
            // recomposes this body.
            SimpliiOffersViewModel.SimpliiOffersState value =
                    (SimpliiOffersViewModel.SimpliiOffersState) this.stateHolder.getValue();
            SimpliiOffersViewModel viewModel =
                    SimpliiOffersActivity._access$getViewModel(this.activity);
            // Each replace group remembers one callback. It is rebuilt only when the activity
            // instance differs from the last composition, or when the slot is empty on first
            // composition. Otherwise recompositions reuse the same Function0 object.
            $composer_param.startReplaceGroup(5004770);
            boolean invalid = $composer_param.changedInstance(this.activity);
            Object it = $composer_param.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new SimpliiOffersActivityAction(this.activity, 2);
                $composer_param.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            $composer_param.endReplaceGroup();
            // The following groups repeat that pattern with tags 3 through 6. Remembered slots are
            // matched by position, so the order of these groups must stay the same from one
            // composition to the next.
            $composer_param.startReplaceGroup(5004770);
            boolean invalid2 = $composer_param.changedInstance(this.activity);
            Object obj2 = $composer_param.rememberedValue();
            if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
                obj2 = new SimpliiOffersActivityAction(this.activity, 3);
                $composer_param.updateRememberedValue(obj2);
            }
            Function0 function02 = (Function0) obj2;
            $composer_param.endReplaceGroup();
            $composer_param.startReplaceGroup(5004770);
            boolean invalid3 = $composer_param.changedInstance(this.activity);
            Object obj3 = $composer_param.rememberedValue();
            if (invalid3 || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new SimpliiOffersActivityAction(this.activity, 4);
                $composer_param.updateRememberedValue(obj3);
            }
            Function0 function03 = (Function0) obj3;
            $composer_param.endReplaceGroup();
            $composer_param.startReplaceGroup(5004770);
            boolean invalid4 = $composer_param.changedInstance(this.activity);
            Object obj4 = $composer_param.rememberedValue();
            if (invalid4 || obj4 == Composer.Companion.getEmpty()) {
                obj4 = new SimpliiOffersActivityAction(this.activity, 5);
                $composer_param.updateRememberedValue(obj4);
            }
            Function0 function04 = (Function0) obj4;
            $composer_param.endReplaceGroup();
            $composer_param.startReplaceGroup(5004770);
            boolean invalid5 = $composer_param.changedInstance(this.activity);
            Object obj5 = $composer_param.rememberedValue();
            if (invalid5 || obj5 == Composer.Companion.getEmpty()) {
                obj5 = new SimpliiOffersActivityAction(this.activity, 6);
                $composer_param.updateRememberedValue(obj5);
            }
            Function0 function05 = (Function0) obj5;
            $composer_param.endReplaceGroup();
            // getStringExtra returns null when the intent was started without this extra, and
            // SetupSimpliiOffers then receives null.
            String stringExtra = this.activity.getIntent().getStringExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK");
            WindowSize windowSize = this.windowSize;
            $composer_param.startReplaceGroup(5004770);
            boolean invalid6 = $composer_param.changedInstance(this.activity);
            Object obj6 = $composer_param.rememberedValue();
            if (invalid6 || obj6 == Composer.Companion.getEmpty()) {
                // The event handler is remembered the same way as the actions, keyed on the
                // activity instance.
                obj6 = new SimpliiOffersEventHandler(this.activity, 1);
                $composer_param.updateRememberedValue(obj6);
            }
            Function1 function1 = (Function1) obj6;
            $composer_param.endReplaceGroup();
            // Argument order matters: the actions tagged 2 to 6 come first, followed by the deep
            // link, the window size and the handler. 0 is passed as the change flags.
            SetupSimpliiOffersKt.SetupSimpliiOffers(value, viewModel, function0, function02, function03, function04, function05, stringExtra, windowSize,
                    function1, $composer_param, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return obj;
    }
}
