/*
 * Renders a preview of TransactionCustomCard in its pending state, with "Pending" status text, the
 * pending drawable, a formatted amount and a true flag. Compose invokes the shared instance as a
 * two-argument function. The typed overload caches a click callback in the composer's remembered
 * slot so each recomposition gets the same object. It then emits the card or skips the group.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ClickActionFunction;
import com.norledex.billpayment.BillPaymentResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionCustomCardPendingPreview implements Function2 {
    /**
     * Stateless and shared, so the instance can be passed as content without creating new objects.
     */
    public static final TransactionCustomCardPendingPreview INSTANCE = new TransactionCustomCardPendingPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the change flags for the typed overload, then returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1867612648, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$TransactionCustomCardKt.lambda$-1867612648.<anonymous> (TransactionCustomCard.kt:182)");
            }
            // The processing preview passes this same pending drawable too, so pending and
            // processing differ here only in their status text.
            int ic_bill_payment_pending = BillPaymentResources.drawable.ic_bill_payment_pending;
            // Wraps the remembered-slot lookup so that its position stays stable across
            // recompositions.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Creates the callback only when the slot returns Empty. Later compositions take
                // the stored instance.
                rememberedValue = new ClickActionFunction(27);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The true flag is passed only in the pending and processing previews. Completed and
            // cancelled pass false.
            TransactionCustomCardKt.TransactionCustomCard(null, "Example Bank Visa", "Pending", "$567.98", true, ic_bill_payment_pending, (Function0) rememberedValue, composer, 1600944, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
