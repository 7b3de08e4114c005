/*
 * Composable content for the live chat action. It loads the drawable from iconRes and the string
 * from contentDescriptionRes, then draws them as a white icon. The icon's size comes from the
 * theme's spacing values, not a fixed number. When the caller reports no changes and the composer
 * allows skipping, it jumps to the group end instead.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveChatButtonContent implements Function2 {
    public final int iconRes;
    public final int contentDescriptionRes;

    public LiveChatButtonContent(int iconRes, int contentDescriptionRes) {
        this.iconRes = iconRes;
        this.contentDescriptionRes = contentDescriptionRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Unless the low two bits equal 2 and the composer is skipping, the icon is drawn again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-809852952, i, -1, "com.norledex.composeui.components.ActionLiveChatButton.<anonymous> (CenterTopAppBar.kt:248)");
            }
            // Width and height both come from the theme spacing's padding entry, so changing that
            // theme value resizes this icon too.
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getPadding().getBigTextTopPadding_D9Ej5fM());
            // Both resource ids are resolved on every run of the body, so they must point to an
            // existing drawable and string.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), StringResources_androidKt.stringResource(this.contentDescriptionRes, composer, 0), modifier, Color.Companion.getWhite_0d7_KjU(), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
