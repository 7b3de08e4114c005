/*
 * Builds the themed content of the certificates account-details view as a composable lambda. When
 * invoked with a Composer and change flags, it collects the fragment's view-model UI state into a
 * Compose State and wraps a MyGicsScreenContent in BankingTheme. The theme depends on the
 * configured brand name and on whether the device is a tablet and in landscape.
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

public final class AccountDetailsThemeContent implements Function2 {
    public final AccountDetailsGicCertificatesFragment fragment;
    public final NavController navController;

    public AccountDetailsThemeContent(AccountDetailsGicCertificatesFragment accountDetailsGicCertificatesFragment, NavController navController) {
        this.fragment = accountDetailsGicCertificatesFragment;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean the caller reports no changed inputs; with a composer that
        // allows skipping, the whole body is skipped and the previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1297939809, intValue, -1, "com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment.onViewCreated.<anonymous> (AccountsDetailsGicCertificatesFragment.kt:79)");
            }
            // The State wrapper, not its current value, goes into the inner lambda, so the value
            // is read only inside MyGicsScreenContent when that composes.
            State collectAsState = SnapshotStateKt.collectAsState(this.fragment.getViewModel().getUiState(), null, composer, 0, 1);
            // The first theme flag is true only when the configured brand name equals a fixed
            // name, ignoring case; the tablet and landscape checks fill the third and fourth
            // flags. The inner lambda is remembered under the same key MyGicsScreenContent uses
            // for its trace.
            ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, androidx.lifecycle.ScreenHelpers.isTablet(), androidx.lifecycle.ScreenHelpers.isLandscape(), (Function2) ComposableLambdaKt.rememberComposableLambda(792519795, true, new MyGicsScreenContent(this.navController, this.fragment, collectAsState), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
