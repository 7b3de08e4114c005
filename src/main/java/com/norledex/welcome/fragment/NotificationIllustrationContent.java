/*
 * Draws the notification-permission illustration as a composable body. It picks one of two
 * drawables by brand and shows it as an image padded by a theme spacing value. Each call renders,
 * unless the changed bits and the composer both allow it to skip to the group end.
 */
package com.norledex.welcome.fragment;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.theme.ThemeKt;
import com.norledex.welcome.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationIllustrationContent implements Function2 {
    public final boolean isDefaultBrand;

    public NotificationIllustrationContent(boolean isDefaultBrand) {
        this.isDefaultBrand = isDefaultBrand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed value carry this lambda's change state, and it skips
        // only when they equal 2 and the composer is skipping. For example, a value of 6 (low bits
        // 2) with skipping on skips, while 7 (low bits 3) renders.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2042598366, intValue, -1, "com.norledex.welcome.fragment.NotificationPermsScreen.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:126)");
            }
            Painter painterResource;
            // Each branch runs in its own replace group with a distinct key, so Compose keeps
            // separate slot state for each brand branch.
            if (this.isDefaultBrand) {
                composer.startReplaceGroup(-48662066);
                painterResource = PainterResources_androidKt.painterResource(ResourceIds.drawable.ic_pn_illustration, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-48570647);
                painterResource = PainterResources_androidKt.painterResource(ResourceIds.drawable.pn_illustration_simplii, composer, 0);
                composer.endReplaceGroup();
            }
            // The image has a null content description, so it is treated as decorative. Its
            // padding comes from the theme's generic spacing.
            ImageKt.Image(painterResource, null, PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef65_D9Ej5fM()), null, null, 0.0f, null, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
