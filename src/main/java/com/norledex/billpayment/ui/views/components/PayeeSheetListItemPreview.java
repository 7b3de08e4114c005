/*
 * Renders a preview of PayeeSheetListItem with a fixed payee label, an empty trailing string and a
 * click callback that is cached in the composer. Compose invokes the shared instance as a
 * two-argument function. The typed overload remembers the callback inside a replace group and then
 * emits the item, or skips the group when permitted.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ClickActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayeeSheetListItemPreview implements Function2 {
    /**
     * The only instance, because the constructor below is private.
     */
    public static final PayeeSheetListItemPreview INSTANCE = new PayeeSheetListItemPreview();

    /**
     * A private constructor means outside code cannot create extra instances, so every use goes
     * through INSTANCE.
     */
    private PayeeSheetListItemPreview() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose supplies boxed arguments. They are cast and unboxed here, and Unit is returned
        // because the interface requires an object result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1079963549, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$1079963549.<anonymous> (PayeeSheetListItem.kt:77)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Group keys must match between compositions so that rememberedValue reads back the
            // slot written the first time. Opening and closing the group around the lookup keeps
            // that slot in a fixed position.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // ClickActionFunction is given a different integer here than in the click preview.
                // Each remembered callback is built only on the first composition.
                rememberedValue = new ClickActionFunction(24);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Uses the same label, empty string and flag values as the click preview. The only
            // difference between the two is the integer given to their callbacks.
            PayeeSheetListItemKt.PayeeSheetListItem(companion, "Test Payee (99123)", (Function0) rememberedValue, "", composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
