/*
 * Renders one saved-card row with the default sample card from SavedCardsItemKt, as a singleton
 * Function2 the composer invokes. When the group is not skipped, invoke loads the ic_collapse
 * painter and remembers ComponentClickLambda variants 13 and 14 as the two click callbacks. It
 * then calls SavedCardsItem with fixed labels, true as the third argument and false as the sixth.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.edesauthmobile.ui.views.components.ComponentClickLambda;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsItemDefaultPreview implements Function2 {
    public static final SavedCardsItemDefaultPreview INSTANCE = new SavedCardsItemDefaultPreview();

    public SavedCardsItemDefaultPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the changed mask's low two bits are 2 and getSkipping is true. Mask 1 or
        // 3, for example, always composes the row.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942469702, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-942469702.<anonymous> (SavedCardsItem.kt:211)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo access$getSavedCardInfo = SavedCardsItemKt.access$getSavedCardInfo();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so variant 13 is built and
            // stored. Later runs return that stored instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComponentClickLambda(13);
                composer.updateRememberedValue(rememberedValue);
            }
            // The second callback uses ScreenHelpers.nextReplaceGroup with key 1849434622 and is
            // created only if the slot is empty.
            Object f = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (f == Composer.Companion.getEmpty()) {
                f = new ComponentClickLambda(14);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // The single endReplaceGroup above closes the group opened before both remembered
            // lookups, so that pairing has to stay intact if either lookup changes.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, true, "Remove Card", "Card Selected", false, access$getSavedCardInfo, (Function0) rememberedValue, (Function0) f, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
