/*
 * Composable lambda that draws the edit icon in the theme's primary brand colour, with the theme's
 * padding4Xs spacing on all sides and the content description given at construction.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconComposable implements Function2 {

    public final String contentDescription;

    public EditIconComposable(String str) {
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 and the composer reports it may skip,
        // the group is skipped and nothing is drawn; otherwise the icon is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and end sit under the same check around the icon emission, so a trace
        // section is opened and closed only while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1206176093, i, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsHeaderView.<anonymous>.<anonymous>.<anonymous> (SavedCardsItem.kt:161)");
        }
        Painter paintRes = PainterResources_androidKt.painterResource(UiResources.drawable.ic_edit, composer, 0);
        EdesTheme edesTheme = EdesTheme.INSTANCE;
        long primaryBrand = edesTheme.getColors(composer, 6).getPrimaryBrand_0d7_KjU();
        Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, edesTheme.getSpacing(composer, 6).getPadding4Xs_D9Ej5fM());
        // The stored content description is passed through unchanged as the icon's accessibility
        // label.
        IconKt.Icon_ww6aTOc(paintRes, this.contentDescription, modifier, primaryBrand, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
