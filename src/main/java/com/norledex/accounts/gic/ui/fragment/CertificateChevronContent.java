/*
 * Draws a clickable chevron row for the selected certificate, showing its product name and
 * certificate number taken from the UI state captured at construction. The callback handed to the
 * chevron is an ActionCallback built from both navigation controllers and the flag. It is cached
 * in the composition, so a new callback is made only when one of those inputs changes.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.alerts.navigation.ActionCallback;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.composeui.components.CustomClickableChevronKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CertificateChevronContent implements Function2 {
    public final AccountDetailsGicViewModel.UiState uiState;
    /**
     * Passed only into the ActionCallback; a change in this value alone is enough to rebuild the
     * cached callback.
     */
    public final boolean flag;
    public final NavController navController;
    public final NavHostController navHostController;

    public CertificateChevronContent(AccountDetailsGicViewModel.UiState uiState, boolean flag, NavController navController, NavHostController navHostController) {
        this.uiState = uiState;
        this.flag = flag;
        this.navController = navController;
        this.navHostController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(963656503, intValue, -1, "com.norledex.accounts.gic.ui.fragment.SearchOptionsGicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchOptionsGicFragment.kt:229)");
            }
            // Missing certificate or missing values are shown as "-"
            GicCertificate selectedCertificate = this.uiState.getSelectedCertificate();
            // Example: a selected certificate with a product name but no certificate number shows
            // that name and "-" for the number.
            String productName = selectedCertificate != null ? selectedCertificate.getProductName() : null;
            if (productName == null) {
                productName = "-";
            }
            GicCertificate selectedCertificate2 = this.uiState.getSelectedCertificate();
            String certificateNumber = selectedCertificate2 != null ? selectedCertificate2.getCertificateNumber() : null;
            if (certificateNumber == null) {
                certificateNumber = "-";
            }
            // The replace group encloses the remembered-slot read and write below, keeping that
            // slot in a fixed group of its own.
            composer.startReplaceGroup(-1746271574);
            boolean changed = composer.changed(this.flag);
            NavController navController = this.navController;
            // The changes are combined with the non-short-circuiting |, so each changed and
            // changedInstance call runs and records its input on every pass, even after an earlier
            // one already returned true.
            boolean changedInstance = changed | composer.changedInstance(this.navController);
            NavHostController navHostController = this.navHostController;
            boolean changedInstance2 = changedInstance | composer.changedInstance(this.navHostController);
            boolean flag = this.flag;
            Object rememberedValue = composer.rememberedValue();
            // A fresh ActionCallback is built on the first composition, when nothing is remembered
            // yet, or when the flag or either controller differs from the last pass. Otherwise the
            // cached instance is reused and the chevron receives the same Function0.
            if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionCallback(navController, 2, navHostController, flag);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Product name and certificate number fill the fourth and fifth arguments, and the
            // remembered callback is passed as the Function0 argument.
            CustomClickableChevronKt.CustomClickableChevron(null, 0, false, productName, certificateNumber, (Function0) rememberedValue, 1.0f, false, null, composer, 102236160, 135);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
