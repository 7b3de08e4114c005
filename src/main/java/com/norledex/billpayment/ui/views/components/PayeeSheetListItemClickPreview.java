/*
 * Renders a preview of one PayeeSheetListItem with a fixed payee label, an empty trailing string
 * and a remembered click action. Compose calls the shared instance as a two-argument function. The
 * typed overload caches the click callback in a replace group and then renders the item, or skips
 * the whole group when the composer allows it.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ClickActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton used as composable content. It takes no constructor arguments.
 */
public final class PayeeSheetListItemClickPreview implements Function2 {
    public static final PayeeSheetListItemClickPreview INSTANCE = new PayeeSheetListItemClickPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Converts Compose's boxed composer and flag arguments to their typed forms, then returns
        // Unit to satisfy Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(906375511, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$906375511.<anonymous> (PayeeSheetListItem.kt:92)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The fixed group key keeps the remembered callback slot aligned across
            // recompositions. It must be closed before the list item is emitted.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is created only when the slot still holds the Empty marker. After that,
            // the same instance is passed on each recomposition, which keeps the argument
            // unchanged.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickActionFunction(25);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Passes the bare Modifier.Companion, so the item gets no extra padding or size here.
            // Any spacing comes from whoever hosts this content.
            PayeeSheetListItemKt.PayeeSheetListItem(companion, "Test Payee (99123)", (Function0) rememberedValue, "", composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
