/*
 * Composes the inner smart search screen from the current UiState. It reads url, loading and both
 * dialog flags from the shared State, takes the fragment's session info, and passes them to
 * SmartSearchFragmentKt.a along with five callbacks. Each callback is built inside its own replace
 * group and remembered, keyed on the fragment (plus the analytics tracker for one of them). The
 * same instance is therefore passed on each recomposition until a key object changes. Reading
 * State.getValue() here registers this lambda as a reader, so each emitted UiState recomposes it.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking;
import com.norledex.android.mobi.banking.viewmodel.SmartSearchViewModel;

import app.dispatch.ContextFileProducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartSearchScreenContent implements Function2 {

    public final SmartSearchFragment fragment;
    public final SmartSearchAnalyticsTracking analyticsTracking;
    public final State uiState;

    public SmartSearchScreenContent(SmartSearchFragment smartSearchFragment, SmartSearchAnalyticsTracking smartSearchAnalyticsTracking, State state) {
        this.fragment = smartSearchFragment;
        this.analyticsTracking = smartSearchAnalyticsTracking;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Uses the same skip rule as the enclosing theme content: with no changed inputs and a
        // skipping composer, the previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1124201312, intValue, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SmartSearchFragment.kt:107)");
            }
            // All four UiState reads below come from the same State object, so a flag set in the
            // view model reaches the callee on the next recomposition.
            String url = ((SmartSearchViewModel.UiState) this.uiState.getValue()).getUrl();
            boolean loading = ((SmartSearchViewModel.UiState) this.uiState.getValue()).getLoading();
            SessionInfo sessionInfo = this.fragment.sessionInfo;
            boolean showFeatureDisabledDialog = ((SmartSearchViewModel.UiState) this.uiState.getValue()).isShowFeatureDisabledDialog();
            boolean showUpdateAppDialog = ((SmartSearchViewModel.UiState) this.uiState.getValue()).isShowUpdateAppDialog();
            SmartSearchFragment smartSearchFragment = this.fragment;
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(smartSearchFragment);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the fragment instance differs from the one
            // recorded in this slot, or when the slot is empty on first composition. Otherwise the
            // stored instance is reused, so the callee receives a stable callback.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SmartSearchDismissHandler(smartSearchFragment, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            SmartSearchFragment smartSearchFragment2 = this.fragment;
            composer.startReplaceGroup(5004770);
            boolean changedInstance2 = composer.changedInstance(smartSearchFragment2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Action code 1 clears the feature-disabled dialog flag. It is passed in the
                // position SmartSearchScreenRecomposer stores as onDismissDisabledDialog.
                rememberedValue2 = new SmartSearchFragmentActions(smartSearchFragment2, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            SmartSearchAnalyticsTracking smartSearchAnalyticsTracking = this.analyticsTracking;
            SmartSearchFragment smartSearchFragment3 = this.fragment;
            composer.startReplaceGroup(-1633490746);
            // A bitwise or is used rather than ||, so both changedInstance calls always run and
            // each records its key in the slot table. Short-circuiting would skip the second check
            // and misalign the slots that follow.
            boolean changedInstance3 = composer.changedInstance(smartSearchAnalyticsTracking) | composer.changedInstance(smartSearchFragment3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Built from the tracker and the fragment, and passed in the position
                // SmartSearchScreenRecomposer stores as onUpdateApp.
                rememberedValue3 = new ContextFileProducer(15, smartSearchAnalyticsTracking, smartSearchFragment3);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            SmartSearchFragment smartSearchFragment4 = this.fragment;
            composer.startReplaceGroup(5004770);
            boolean changedInstance4 = composer.changedInstance(smartSearchFragment4);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Code 2 clears the update-app dialog flag. Code 3 below falls into the default
                // branch of SmartSearchFragmentActions and exits smart search.
                rememberedValue4 = new SmartSearchFragmentActions(smartSearchFragment4, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function03 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            SmartSearchFragment smartSearchFragment5 = this.fragment;
            composer.startReplaceGroup(5004770);
            boolean changedInstance5 = composer.changedInstance(smartSearchFragment5);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new SmartSearchFragmentActions(smartSearchFragment5, 3);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function04 = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            // The argument order must match SmartSearchScreenRecomposer, which replays this same
            // call. Changed flags of 0 give the callee no change information, so it checks each
            // argument itself.
            SmartSearchFragmentKt.a(url, loading, sessionInfo, showFeatureDisabledDialog, showUpdateAppDialog, function1, function0, function02, function03, function04, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
