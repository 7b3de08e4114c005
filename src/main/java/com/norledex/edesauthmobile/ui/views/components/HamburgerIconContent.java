/*
 * Draws the hamburger icon of the title bar as an Image with no modifier. The painter id comes
 * from a TitleBarKt accessor, and the description is a localized accessibility string. One
 * stateless shared instance is reused.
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

/* Draws the hamburger icon of the title bar. */
public final class HamburgerIconContent implements Function2 {
    /**
     * No fields are held, so a single object is enough for every caller.
     */
    public static final HamburgerIconContent INSTANCE = new HamburgerIconContent();

    public HamburgerIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Draws unless the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 2 while skipping skips, and changed = 1 draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1857514694, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$-1857514694.<anonymous> (TitleBar.kt:60)");
            }
            // The painter id is resolved by a composable accessor taking the composer. The
            // localized string gives screen readers a label, and the nulls leave modifier,
            // alignment, scale and filter unset.
            ImageKt.Image(PainterResources_androidKt.painterResource(TitleBarKt._access$getHamBurgerIcon(composer, 0), composer, 0), StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_icon_hamburger, composer, 0), null, null, null, 0.0f, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
