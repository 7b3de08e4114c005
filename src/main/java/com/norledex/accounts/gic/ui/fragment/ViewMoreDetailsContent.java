/*
 * Shows the detailed view of one certificate as a two-level composable lambda. The outer instance
 * applies BankingTheme and, as its content, creates a second instance with identical fields and
 * variant 0. That inner instance calls ViewMoreDetailsGicScreen with the certificate, navigation
 * controller, the fragment's analytics tracker, subtype, flag and text.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.ebanking.SERVICES;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Variant 0 draws the details screen; any other variant wraps it in the banking theme. */
public final class ViewMoreDetailsContent implements Function2 {
    /**
     * Only 0 is tested; every other value, such as 1, takes the theming path.
     */
    public final int variant;
    public final GicCertificate certificate;
    public final NavController navController;
    public final ViewMoreDetailsGicFragment fragment;
    public final GicSubtype subtype;
    public final boolean screenFlag;
    /**
     * screenFlag and screenText go straight to the details screen as its fifth and sixth
     * arguments.
     */
    public final String screenText;

    public ViewMoreDetailsContent(GicCertificate gicCertificate, NavController navController, ViewMoreDetailsGicFragment viewMoreDetailsGicFragment, GicSubtype gicSubtype, boolean z, String str, int i) {
        this.variant = i;
        this.certificate = gicCertificate;
        this.navController = navController;
        this.fragment = viewMoreDetailsGicFragment;
        this.subtype = gicSubtype;
        this.screenFlag = z;
        this.screenText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips when the low two change bits equal 2 and the composer allows skipping,
                // keeping the last output.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1624979038, intValue, -1, "com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragment.onViewCreated.<anonymous>.<anonymous> (ViewMoreDetailsGicFragment.kt:109)");
                    }
                    // The analytics tracker is read from the fragment at each composition, not
                    // stored when the instance is built.
                    ViewMoreDetailsGicFragmentKt.ViewMoreDetailsGicScreen(this.certificate, this.navController, this.fragment.analyticsTracking, this.subtype, this.screenFlag, this.screenText, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1670945202, intValue, -1, "com.norledex.accounts.gic.ui.fragment.ViewMoreDetailsGicFragment.onViewCreated.<anonymous> (ViewMoreDetailsGicFragment.kt:103)");
                    }
                    // The fields are copied to locals so the inner instance receives exactly the
                    // values this one holds.
                    GicCertificate gicCertificate = this.certificate;
                    NavController navController = this.navController;
                    ViewMoreDetailsGicFragment viewMoreDetailsGicFragment = this.fragment;
                    GicSubtype gicSubtype = this.subtype;
                    boolean z = this.screenFlag;
                    String str = this.screenText;
                    // The inner instance is remembered under the key its own trace uses, and its
                    // variant 0 stops the nesting after one level. Theme flags after the first are
                    // fixed to false.
                    ThemeKt.BankingTheme(StringsKt.equals(SERVICES.getConfig().getBrandName(), "cibc", true), false, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1624979038, true, new ViewMoreDetailsContent(gicCertificate, navController, viewMoreDetailsGicFragment, gicSubtype, z, str, 0), composer2, 54), composer2, 24576, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
