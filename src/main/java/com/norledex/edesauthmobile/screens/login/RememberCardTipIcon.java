/*
 * Single shared composable lambda that draws the quick-tip vector icon. The icon is tinted with
 * the theme's onSurface color and labelled with the remember-my-card tooltip accessibility string.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberCardTipIcon implements Function2 {
    public static final RememberCardTipIcon INSTANCE = new RememberCardTipIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Drawing is skipped, and the earlier output kept, when the low two bits of changed equal
        // 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1950703816, changed, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$-1950703816.<anonymous> (LoginScreen.kt:609)");
            }
            ImageVector vector = VectorResources_androidKt.vectorResource(ImageVector.Companion, UiResources.drawable.ic_quick_tip, composer, 6);
            // The tint is read from EdesTheme during composition rather than stored, so it follows
            // the theme in effect where the icon is drawn.
            long onSurface = EdesTheme.INSTANCE.getColors(composer, 6).getOnSurface_0d7_KjU();
            // null is passed for the modifier, and the trailing 4 marks that parameter as
            // defaulted, so Icon applies its own default modifier.
            IconKt.Icon_ww6aTOc(vector, StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_icon_remember_my_card_info_tool_tip, composer, 0), null, onSurface, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
