/*
 * A single shared composable block that renders a TextFieldComponent with fixed sample values. It
 * uses a 200 dp wide modifier, the text "23", the label "Text", and a remembered change handler.
 * It skips its body when the caller reports no changes and the composer allows skipping.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComponentSample implements Function2 {
    /**
     * Stateless, so the one static instance serves every use.
     */
    public static final TextFieldComponentSample INSTANCE = new TextFieldComponentSample();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-826652454, i, -1, "com.norledex.composeui.components.ComposableSingletons$TextFieldComponentKt.lambda$-826652454.<anonymous> (TextFieldComponent.kt:140)");
            }
            // Only the width is set. The height comes from the text field itself.
            Modifier widthModifier = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(200));
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The handler is created the first time this slot is empty and reused afterwards, so
            // onValueChange stays the same object across recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The value string is fixed, so typed input never changes the text shown unless the
            // handler does something outside this block. The remaining options are left at false
            // or null.
            TextFieldComponentKt.TextFieldComponent(widthModifier, "23", onValueChange, 5, "Text", false, false, false, null, null, null, null, null, false, false, composer, 28086, 0, 32736);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
