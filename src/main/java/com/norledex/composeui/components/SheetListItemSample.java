/*
 * A single shared composable block that shows one SheetListItem with sample content: no modifier,
 * the literal title "title", a placeholder drawable, and a remembered click handler. It skips its
 * body when the caller reports no changes and the composer allows skipping.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetListItemSample implements Function2 {
    /**
     * Holds no state, so one instance is shared by every caller.
     */
    public static final SheetListItemSample INSTANCE = new SheetListItemSample();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1640307948, i, -1, "com.norledex.composeui.components.ComposableSingletons$SheetListItemKt.lambda$1640307948.<anonymous> (SheetListItem.kt:122)");
            }
            int placeholderIcon = R.drawable.ic_fantastic_placeholder;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is built once per composition slot and reused afterwards, which
            // keeps the item's onClick argument stable across redraws.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScamWarningScreenActionLambda(21);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Null is passed for the first parameter, so the item relies on its own default for
            // it.
            SheetListItemKt.SheetListItem(null, "title", placeholderIcon, onClick, composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
