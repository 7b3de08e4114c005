/*
 * Draws a preview of AccountDisplay in which only the label is filled in. The four leading
 * arguments are null or false, and the label is the "select" string resource resolved through the
 * composer. Compose runs the shared instance as a two-argument function, and the typed invoke
 * either emits the display or skips the group.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.BillPaymentResources;
import com.norledex.billpayment.ui.views.screens.AccountComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds no fields, so the single INSTANCE can be passed as composable content anywhere without
 * sharing any state.
 */
public final class AddNewPaymentAccountDisplayPreview implements Function2 {
    public static final AddNewPaymentAccountDisplayPreview INSTANCE = new AddNewPaymentAccountDisplayPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose hands over boxed arguments, so the composer is cast back and the change flags
        // are unboxed to an int before the typed overload runs. Any other argument types throw
        // ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            // Tracing is optional, so the start event is recorded only while a trace is active,
            // and the matching end event below checks the same flag.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1954753725, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$AddNewPaymentComponentKt.lambda$1954753725.<anonymous> (AddNewPaymentComponent.kt:164)");
            }
            AccountComponentKt.AccountDisplay(null, null, false, null, StringResources_androidKt.stringResource(BillPaymentResources.string.select, composer, 0), composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path has to tell the composer to jump past this group, so the output from
            // the last composition is kept instead of being left half-built.
            composer.skipToGroupEnd();
        }
    }
}
