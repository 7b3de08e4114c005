/*
 * Composable content for the chatbot action. It draws the given painter as a white icon fixed at
 * 32 dp, on top of the caller's modifier, and labels it with the chat notification badge
 * description string. It does nothing but skip to the group end when the caller reports no changes
 * and the composer allows skipping.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatBotIcon implements Function2 {
    public final Modifier modifier;
    public final Painter painter;

    public ChatBotIcon(Modifier modifier, Painter painter) {
        this.modifier = modifier;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The body runs unless both hold: the low two bits equal 2 and the composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1540704154, i, -1, "com.norledex.composeui.components.ActionChatBot.<anonymous> (CenterTopAppBar.kt:230)");
            }
            float size = Dp.constructor_impl(32);
            // The size is chained after the caller's modifier rather than replacing it, so earlier
            // modifiers in that chain still apply.
            Modifier sizedModifier = SizeKt.size_3ABfNKs(this.modifier, size);
            String contentDescription = StringResources_androidKt.stringResource(R.string.chat_notfication_badge_content_description, composer, 0);
            long white = Color.Companion.getWhite_0d7_KjU();
            // The icon is tinted white whatever colours the painter holds.
            IconKt.Icon_ww6aTOc_3(this.painter, contentDescription, sizedModifier, white, composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
