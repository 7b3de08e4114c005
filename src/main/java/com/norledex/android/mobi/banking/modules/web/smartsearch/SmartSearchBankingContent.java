/*
 * Builds the root composable for the smart search screen. It collects the view model's UI state as
 * Compose state, records an analytics event when a dialog first appears, and wraps the screen
 * content in the banking theme. The State object itself, not a snapshot of its value, is handed to
 * SmartSearchScreenContent, so the nested content reads url, loading and the dialog flags during
 * its own composition. Dialog tracking depends on a remembered one-element array that persists
 * across compositions at this position.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking;
import com.norledex.android.mobi.banking.viewmodel.SmartSearchViewModel;
import com.norledex.composeui.ComposeUiResources;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmartSearchBankingContent implements Function2 {

    public final SmartSearchFragment fragment;
    public final SmartSearchAnalyticsTracking analyticsTracking;

    public SmartSearchBankingContent(SmartSearchFragment smartSearchFragment, SmartSearchAnalyticsTracking smartSearchAnalyticsTracking) {
        this.fragment = smartSearchFragment;
        this.analyticsTracking = smartSearchAnalyticsTracking;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose packs change bits into intValue. Low bits equal to 2 mean no input changed, so
        // when the composer is also skipping, the previous output of this whole group is reused.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924034892, intValue, -1, "com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment.onCreateView.<anonymous>.<anonymous> (SmartSearchFragment.kt:92)");
            }
            SmartSearchFragment smartSearchFragment = this.fragment;
            // collectAsState subscribes to the view model's UI state stream and returns a State
            // whose readers recompose whenever a new UiState is emitted.
            State state = SnapshotStateKt.collectAsState(SmartSearchFragment._access$getViewModel(smartSearchFragment).getUiState(), null, composer, 0, 1);
            boolean showUpdateAppDialog = ((SmartSearchViewModel.UiState) state.getValue()).isShowUpdateAppDialog();
            SmartSearchAnalyticsTracking smartSearchAnalyticsTracking = this.analyticsTracking;
            // These tracking calls run during composition, but a remembered holder records the
            // dialog last tracked, so each display is tracked once. The update-app event wins
            // when both flags are set, which matches the dialog precedence in
            // SmartSearchWebViewContent.
            int shownDialog = showUpdateAppDialog ? 1 : (((SmartSearchViewModel.UiState) state.getValue()).isShowFeatureDisabledDialog() ? 2 : 0);
            // The array starts at 0, meaning no dialog, so nothing is tracked until a flag turns
            // on. Example: the update flag goes true, shownDialog is 1 and the array moves from 0
            // to 1 with one event. Later recompositions with the flag still true compare 1 to 1
            // and track nothing. After dismissal shownDialog is 0 and the array resets, so a
            // second showing is tracked again.
            Object lastShown = composer.rememberedValue();
            if (lastShown == Composer.Companion.getEmpty()) {
                lastShown = new int[1];
                composer.updateRememberedValue(lastShown);
            }
            int[] lastShownDialog = (int[]) lastShown;
            if (shownDialog != lastShownDialog[0]) {
                lastShownDialog[0] = shownDialog;
                if (shownDialog == 1) {
                    smartSearchAnalyticsTracking.trackSmartSearchAction("cibc:olb:deeplink:unknown-feature-modal:display");
                } else if (shownDialog == 2) {
                    smartSearchAnalyticsTracking.trackSmartSearchAction("cibc:olb:deeplink:feature-down-modal:display");
                }
            }
            // The theme takes a boolean build-variant resource plus the tablet and landscape
            // checks. The content lambda is remembered under a fixed key, so the same lambda
            // instance, holding the fragment, tracker and State, is reused across recompositions.
            ThemeKt.BankingTheme(PrimitiveResources_androidKt.booleanResource(ComposeUiResources.bool.build_variant_cibc, composer, 0), false, ScreenHelpers.isTablet(), ScreenHelpers.isLandscape(), (Function2) ComposableLambdaKt.rememberComposableLambda(1124201312, true, new SmartSearchScreenContent(smartSearchFragment, smartSearchAnalyticsTracking, state), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
