/*
 * Provides two shared composable Function2 instances, one for each kind. They are held in static
 * fields so callers reuse the same objects. Both branches take a Composer and a changed-flags int
 * and skip when the low two bits equal 2 and the composer allows it. Otherwise they only open and
 * close a trace section, so neither emits any UI.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {

    /**
     * Kind 0, traced under the add-payee screen view.
     */
    public static final ComposableSingletons addPayeeScreenLambda = new ComposableSingletons(0);

    /**
     * Kind 1, traced under the merchant bill sample screen.
     */
    public static final ComposableSingletons merchantBillSampleLambda = new ComposableSingletons(1);

    /**
     * 0 selects the first branch, and any other value takes the default branch.
     */
    public final int kind;

    public ComposableSingletons(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Number) obj).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1404639187, i, -1, "com.norledex.billpayment.ui.views.screens.addpayee.ComposableSingletons$AddPayeeScreenViewKt.lambda$1404639187.<anonymous> (AddPayeeScreenView.kt:592)");
                    }
                    // Nothing is composed between the start and the end of the trace, so this
                    // content renders empty.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = ((Number) obj).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-214697994, i, -1, "com.norledex.billpayment.ui.views.screens.addpayee.ComposableSingletons$MerchantBillSampleScreenKt.lambda$-214697994.<anonymous> (MerchantBillSampleScreen.kt:181)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
