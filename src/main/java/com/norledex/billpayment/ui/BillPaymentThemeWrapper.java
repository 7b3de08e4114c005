/*
 * Wraps the bill payment content in the app's BankingTheme. On each composition it reads a
 * build-variant boolean resource from the activity and combines it with tablet and landscape
 * checks. The themed content is a remembered ComposeContentLambda built from the activity and the
 * window size passed in. Skipping uses the same low-bit flag test as the parent composable.
 */
package com.norledex.billpayment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ScreenHelpers;

import app.compose.content.ComposeContentLambda;

import com.norledex.billpayment.BillPaymentResources;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BillPaymentThemeWrapper implements Function2 {
    public final BillPaymentActivity activity;
    public final WindowSize windowSize;

    public BillPaymentThemeWrapper(BillPaymentActivity billPaymentActivity, WindowSize windowSize) {
        this.activity = billPaymentActivity;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Number) object2).intValue();
        // The dark-icon argument is fixed at false for this theme. The tracked flag passed when
        // remembering the content lambda is fixed at true.
        boolean shouldUseDarkIcons = false;
        boolean z = true;
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-402305783, intValue, -1, "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous>.<anonymous> (BillPaymentActivity.kt:179)");
            BillPaymentActivity billPaymentActivity = this.activity;
            // The variant flag is re-read from resources on every composition, so it reflects the
            // resource value for the current configuration.
            boolean build_variant_cibc = billPaymentActivity.getResources().getBoolean(BillPaymentResources.bool.build_variant_cibc);
            ThemeKt.BankingTheme(build_variant_cibc, shouldUseDarkIcons, ScreenHelpers.isTablet(), ScreenHelpers.isLandscape(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-22567499, z, new ComposeContentLambda(5, billPaymentActivity, this.windowSize), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
