/*
 * Sets up the search options view by collecting the fragment's view-model UI state as a Compose
 * State. It wraps a SearchOptionsScreenContent, built from the captured navigation controller,
 * fragment and two flags, in BankingTheme. It follows the same steps as
 * AccountDetailsThemeContent, except that the tablet and landscape theme flags are fixed to false.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SearchOptionsThemeContent implements Function2 {
    public final SearchOptionsGicFragment fragment;
    public final NavController navController;
    /**
     * screenFlag and extraScreenFlag are only forwarded to SearchOptionsScreenContent.
     */
    public final boolean screenFlag;
    public final boolean extraScreenFlag;

    public SearchOptionsThemeContent(SearchOptionsGicFragment searchOptionsGicFragment, NavController navController, boolean screenFlag, boolean extraScreenFlag) {
        this.fragment = searchOptionsGicFragment;
        this.navController = navController;
        this.screenFlag = screenFlag;
        this.extraScreenFlag = extraScreenFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipped entirely when the change bits report no change and the composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(678878030, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment.onViewCreated.<anonymous> (SearchOptionsGicFragment.kt:122)");
            }
            // Collection starts within this composition; the resulting State is handed on unread,
            // so the inner lambda does the read.
            State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The first theme flag is true only for a fixed brand name compared ignoring case, so
            // the same name in upper case still matches; the other three flags are false. The
            // inner lambda's remember key equals the trace key in SearchOptionsScreenContent.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1182445050, true, new SearchOptionsScreenContent(this.navController, this.fragment, this.screenFlag, this.extraScreenFlag, collectAsState), composer, 54), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
