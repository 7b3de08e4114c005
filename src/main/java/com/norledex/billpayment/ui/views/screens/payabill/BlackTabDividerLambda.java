/*
 * Supplies a fixed divider for a tab row: the single shared instance draws a 0.25 dp black
 * TabRowDefaults divider each time Compose invokes it as a parameterless composable. The boxed
 * invoke unwraps the composer and the change flags and delegates to the typed one.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlackTabDividerLambda implements Function2 {
    public static final BlackTabDividerLambda INSTANCE = new BlackTabDividerLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer
        // permits skipping; for example, changed 2 on a skipping composer closes the group, while
        // changed 3 draws the divider.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tracing calls run only while a trace is recording, and they bracket the divider
            // call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1544937929, changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormTabletPortraitScreenKt.lambda$-1544937929.<anonymous> (PayABillFormTabletPortraitScreen.kt:112)");
            }
            TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, Dp.constructor_impl(0.25f), Color.Companion.getBlack_0d7_KjU(), composer, TabRowDefaults.$stable << 9 | 0x1b0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
