/*
 * Builds the compose content for the info fragment. The view model's UI state flow is turned into
 * a State, brand and screen-shape flags are computed, and the themed body is passed to
 * BankingTheme. The State holder itself is handed to the body, so its value is read inside the
 * themed content rather than here.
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

/**
 * Root content of the info fragment's compose view. It collects the view model's UI state and
 * renders AccountDetailsGicInfoThemeContent inside BankingTheme.
 */
public final class AccountDetailsGicInfoContent implements Function2 {
    /**
     * The theme's brand flag is recomputed from config on each run, while $isCibcBrand is only
     * passed through to the themed body.
     */
    public final AccountDetailsGicInfoFragment $infoFragment;
    public final NavController $navController;
    public final boolean $isCibcBrand;

    public AccountDetailsGicInfoContent(final AccountDetailsGicInfoFragment $infoFragment, final NavController $navController, final boolean $isCibcBrand) {
        this.$infoFragment = $infoFragment;
        this.$navController = $navController;
        this.$isCibcBrand = $isCibcBrand;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        // When nothing changed and skipping is allowed, the previously emitted content stays and
        // no State is collected again.
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917380006, changed, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicInfoFragment.onViewCreated.<anonymous> (AccountDetailsGicInfoFragment.kt:108)");
            }
            final AccountDetailsGicInfoFragment $infoFragment = this.$infoFragment;
            final State collectAsState = SnapshotStateKt.collectAsState($infoFragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The comparison ignores case, so "CIBC" and "Cibc" also match "cibc".
            final boolean isCibc = StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true);
            final boolean isTablet = androidx.lifecycle.ScreenHelpers.isTablet();
            final boolean isLandscape = androidx.lifecycle.ScreenHelpers.isLandscape();
            // rememberComposableLambda keeps one lambda object under this key and updates the
            // block it wraps, so BankingTheme gets a stable content parameter across
            // recompositions.
            ThemeKt.BankingTheme(isCibc, false, isTablet, isLandscape, (Function2)ComposableLambdaKt.rememberComposableLambda(-858369710, true, new AccountDetailsGicInfoThemeContent(this.$navController, $infoFragment, this.$isCibcBrand, collectAsState), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
