/*
 * Composable body that takes a Boolean and draws one of two drawable resources, both with the same
 * content description. When the flag is true it draws the active icon, and otherwise the inactive
 * one. The caller's change flags decide whether the whole body can be skipped.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedIconsContent implements Function3 {
    public final int activeIconRes;
    public final String contentDescription;
    public final int inactiveIconRes;

    public AnimatedIconsContent(int i, String str, int i2) {
        this.activeIconRes = i;
        this.contentDescription = str;
        this.inactiveIconRes = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When bits 1 and 2 are clear, the caller gave no change information for the Boolean. The
        // composer then compares the value with the last composition and marks it changed with 4
        // or unchanged with 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18. Incoming 16 with an unchanged
        // value becomes 18 and is skipped while the composer is skipping. Incoming 0 becomes 2, so
        // the image is always emitted.
        if ((iIntValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764249331, iIntValue, -1, "com.norledex.composeui.components.AnimatedIcons.<anonymous> (AnimatedIcons.kt:46)");
            }
            // Each branch has its own replace-group key, so flipping the flag replaces the
            // previous Image rather than reusing its slots.
            if (booleanValue) {
                composer.startReplaceGroup(130228584);
                ImageKt.Image(PainterResources_androidKt.painterResource(this.activeIconRes, composer, 0), this.contentDescription, null, null, null, 0.0f, null, composer, 0, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(130336650);
                ImageKt.Image(PainterResources_androidKt.painterResource(this.inactiveIconRes, composer, 0), this.contentDescription, null, null, null, 0.0f, null, composer, 0, 124);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
