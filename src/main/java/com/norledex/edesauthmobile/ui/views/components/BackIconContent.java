/*
 * Draws the back icon of the title bar as a plain Image. The painter and the accessibility text
 * both come from UiResources. One shared stateless instance serves every caller.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Draws the back icon of the title bar. */
public final class BackIconContent implements Function2 {
    /**
     * The lambda holds no fields, so this single object can be reused wherever the back icon is
     * needed.
     */
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Renders unless the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 2 while skipping jumps to the group end, and changed = 0 always
        // draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(259595171, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$259595171.<anonymous> (TitleBar.kt:68)");
            }
            // The localized back string is the content description that screen readers use. The
            // nulls leave modifier, alignment, scale and colour filter unset.
            ImageKt.Image(PainterResources_androidKt.painterResource(UiResources.drawable.ic_cibc_back, composer, 0), StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_text_back, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
