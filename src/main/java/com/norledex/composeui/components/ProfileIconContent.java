/*
 * Composable content for the profile icon. On first composition it remembers a coroutine block
 * built around the focus requester and starts it once through LaunchedEffect. It then draws the
 * profile background drawable with the stored description and tint. If the caller reports no
 * changes and the composer may skip, the body is passed over.
 */
package com.norledex.composeui.components;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileIconContent implements Function2 {
    public final String contentDescription;
    /**
     * A packed colour value, handed straight to Icon as its tint.
     */
    public final long tint;
    public final FocusRequester focusRequester;

    public ProfileIconContent(String contentDescription, long tint, FocusRequester focusRequester) {
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits equal 2 and the composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1629413333, i, -1, "com.norledex.composeui.components.ProfileIcon.<anonymous>.<anonymous> (Masthead.kt:345)");
            }
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // Created only while the slot is empty, so the same block survives later
            // recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MastheadKt$ProfileIcon$1$1$1$1(this.focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 requestFocus = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // Keyed on Unit, so the block launches once per entry into the composition, not on
            // each redraw.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, requestFocus, composer, 6);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_masthead_profile_icon_background, composer, 0);
            // The drawable is fixed. Only the description and tint vary between instances.
            IconKt.Icon_ww6aTOc_3(painter, this.contentDescription, null, this.tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
