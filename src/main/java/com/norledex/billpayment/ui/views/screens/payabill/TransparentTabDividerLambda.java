/*
 * Supplies a fixed tab row divider: the single shared instance draws a 0.25 dp TabRowDefaults
 * divider in a transparent color. The divider therefore keeps its place in the tab row's layout
 * but shows nothing. The boxed invoke unwraps the composer and the change flags and delegates to
 * the typed one.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransparentTabDividerLambda implements Function2 {
    public static final TransparentTabDividerLambda INSTANCE = new TransparentTabDividerLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer
        // permits skipping. For example, changed 2 on a skipping composer closes the group, while
        // changed 3 draws the divider.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(173967369, changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormLandscapeScreenKt.lambda$173967369.<anonymous> (PayABillFormLandscapeScreen.kt:160)");
            }
            // The call is the same as the black divider's except for the color, so both dividers
            // take up the same 0.25 dp thickness.
            TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, Dp.constructor_impl(0.25f), Color.Companion.getTransparent_0d7_KjU(), composer, TabRowDefaults.$stable << 9 | 0x1b0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
