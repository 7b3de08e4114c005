/*
 * Draws the quick tip icon from a vector resource, tinted with the theme's onSurface colour and
 * labelled with the card details phone number accessibility string. It skips when the low two bits
 * of the flags equal 2 and the composer allows skipping. Trace events bracket the draw only while
 * a composition trace is running.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickTipIconComposable implements Function2 {
    /**
     * The class has no fields, so this one shared instance renders the same icon on every call.
     */
    public static final QuickTipIconComposable instance = new QuickTipIconComposable();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-964510855, intValue, -1,
                        "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-964510855.<anonymous> (CardDetailsScreen.kt:482)");
            }
            ImageVector vector = VectorResources_androidKt.vectorResource(ImageVector.Companion,
                    R.drawable.ic_quick_tip, composer, 6);
            // The colour is read from the theme on each draw, so a theme change recolours the icon
            // on the next recomposition.
            long onSurface_0d7_KjU = EdesTheme.INSTANCE.getColors(composer, 6).getOnSurface_0d7_KjU();
            // The accessibility label is resolved from a string resource at draw time rather than
            // being fixed at construction.
            IconKt.Icon_ww6aTOc(vector,
                    StringResources_androidKt.stringResource(R.string.card_details_phone_number_accessibility,
                    composer, 0), null, onSurface_0d7_KjU, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
