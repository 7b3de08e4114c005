/*
 * Renders a preview of TransactionDateHeaderComponent with a fixed, already formatted date label
 * and the bare Modifier.Companion. Compose calls the shared instance as a two-argument function,
 * and the typed overload either emits the header or skips the group.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDateHeaderPreview implements Function2 {
    /**
     * Stateless singleton. Its only input is a literal string.
     */
    public static final TransactionDateHeaderPreview INSTANCE = new TransactionDateHeaderPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes the generic arguments, then returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-720827415, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionDateHeaderComponentKt.lambda$-720827415.<anonymous> (TransactionDateHeaderComponent.kt:62)");
            }
            // The date is passed as display text, so the header receives it already formatted and
            // parses nothing from this call.
            TransactionDateHeaderComponentKt.TransactionDateHeaderComponent(Modifier.Companion, "Oct 31, 2022", composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
