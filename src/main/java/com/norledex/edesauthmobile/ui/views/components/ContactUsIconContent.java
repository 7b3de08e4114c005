/*
 * Draws the contact-us icon of the title bar as an Image padded on all four sides. The padding
 * comes from the theme spacing, and the painter id from a TitleBarKt accessor called during
 * composition. The accessibility label is a localized string from UiResources. One shared
 * stateless instance is reused.
 */
package com.norledex.edesauthmobile.ui.views.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Draws the padded contact-us icon of the title bar. */
public final class ContactUsIconContent implements Function2 {
    /**
     * Holds no fields, so one instance can serve every title bar.
     */
    public static final ContactUsIconContent INSTANCE = new ContactUsIconContent();

    public ContactUsIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Draws unless the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 (6 & 3 = 2) while skipping jumps to the group end, and changed = 4
        // draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389950422, changed, -1, "com.norledex.edesauthmobile.ui.views.components.ComposableSingletons$TitleBarKt.lambda$1389950422.<anonymous> (TitleBar.kt:92)");
            }
            // The single padding value, getPadding4Xs from EdesTheme spacing, applies to every
            // side. It is read during composition with the current composer.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, EdesTheme.INSTANCE.getSpacing(composer, 6).getPadding4Xs_D9Ej5fM());
            // Unlike the back icon, the painter id is chosen by an accessor that takes the
            // composer rather than a fixed resource. This is the only icon here that passes a
            // modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(TitleBarKt._access$getContactUsIcon(composer, 0), composer, 0), StringResources_androidKt.stringResource(UiResources.string.edes_accessibility_icon_contact_us, composer, 0), modifier, null, null, 0.0f, null, composer, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
