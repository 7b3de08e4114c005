/*
 * Draws the back button's icon inside a composition. On first composition it builds a coroutine
 * block around the focus requester, remembers it, and launches it through LaunchedEffect. It then
 * shows the iconRes drawable in white, labelled with the localized go-back string. When the caller
 * reports no changes and the composer allows skipping, the body is skipped and the earlier output
 * is kept.
 */
package com.norledex.composeui.components;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.composeui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final int iconRes;
    public final FocusRequester focusRequester;

    public BackButtonContent(int iconRes, FocusRequester focusRequester) {
        this.iconRes = iconRes;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) num).intValue();
        // Low two bits equal to 2 means the caller saw no change; together with getSkipping() this
        // is the only path that skips.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1779455207, changed, -1, "com.norledex.composeui.components.BackButton.<anonymous> (CenterTopAppBar.kt:121)");
            }
            composer2.startReplaceGroup(5004770);
            Object rememberedValue = composer2.rememberedValue();
            // The block is built only while the slot is empty, so recompositions reuse the same
            // instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CenterTopAppBarKt$BackButton$1$1$1(focusRequester, null);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function2 requestFocus = (Function2) rememberedValue;
            composer2.endReplaceGroup();
            // Because the key is Unit, the effect starts once when this content enters the
            // composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, requestFocus, composer2, 6);
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(iconRes, composer2, 0), StringResources_androidKt.stringResource(R.string.accessibility_button_go_back, composer2, 0), null, Color.Companion.getWhite_0d7_KjU(), composer2, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
