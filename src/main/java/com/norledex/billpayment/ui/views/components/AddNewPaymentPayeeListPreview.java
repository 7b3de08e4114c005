/*
 * Draws a preview of PayeeListDisplay with null and false placeholders and the "select" string
 * resource as its label. It also passes true as an extra flag that AccountDisplay's preview does
 * not take. The shared instance is invoked by Compose as a two-argument function and either
 * renders or skips.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.BillPaymentResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddNewPaymentPayeeListPreview implements Function2 {
    public static final AddNewPaymentPayeeListPreview INSTANCE = new AddNewPaymentPayeeListPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and casts the composer before delegating. The result is always
        // Unit, because Function2 must return an object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // Starts a trace span only while tracing is active. The end call after the display
                // must stay paired with it under the same condition.
                ComposerKt.traceEventStart(811677921, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$AddNewPaymentComponentKt.lambda$811677921.<anonymous> (AddNewPaymentComponent.kt:197)");
            }
            // The resource lookup runs inside the composition, so the label follows the current
            // locale and configuration whenever this group recomposes.
            PayeeListComponentKt.PayeeListDisplay(null, null, false, null, StringResources_androidKt.stringResource(BillPaymentResources.string.select, composer, 0), true, composer, 196614, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
