/*
 * Draws an account display that carries no account data, with the localized select string as its
 * only content; the single shared instance is what Compose invokes. The boxed invoke unwraps the
 * composer and the change flags and delegates to the typed invoke, which either skips or draws.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.BillPaymentResources;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAccountDisplayLambda implements Function2 {
    public static final SelectAccountDisplayLambda INSTANCE = new SelectAccountDisplayLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer
        // permits skipping. For example, changed 2 on a skipping composer just closes the group,
        // while changed 3 renders the display.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tracing calls run only while a trace is recording, and they bracket the display
            // call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1504385099, changed, -1, "com.norledex.billpayment.ui.views.screens.payabill.ComposableSingletons$PayABillFormScreenKt.lambda$-1504385099.<anonymous> (PayABillFormScreen.kt:245)");
            }
            // Only the label is supplied, and the null and false arguments leave the account
            // fields empty. The label is resolved through stringResource on each composition that
            // is not skipped.
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(BillPaymentResources.string.select, composer, 0), composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
