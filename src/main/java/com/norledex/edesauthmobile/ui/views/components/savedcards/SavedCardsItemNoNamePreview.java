/*
 * Renders one saved-card row built from the no-name sample card, as a singleton Function2 the
 * composer invokes. When the group is not skipped, invoke loads the ic_collapse painter and
 * remembers ComponentClickLambda variants 6 and 7. It then calls SavedCardsItem with false as the
 * third argument and true as the sixth, the reverse of the collapsed preview, which shares this
 * card.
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

public final class SavedCardsItemNoNamePreview implements Function2 {
    public static final SavedCardsItemNoNamePreview INSTANCE = new SavedCardsItemNoNamePreview();

    public SavedCardsItemNoNamePreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the mask's low two bits equal 2 and getSkipping is true. Mask 0, for
        // example, always renders the row.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1387330738, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-1387330738.<anonymous> (SavedCardsItem.kt:332)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo access$getSavedCardInfoNoName = SavedCardsItemKt.access$getSavedCardInfoNoName();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Variant 6 is built and stored only when the slot still holds the empty marker, so
            // recompositions pass the same callback.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComponentClickLambda(6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The second callback's slot is read with the same key via
            // ScreenHelpers.nextReplaceGroup, and variant 7 is created only when it is empty.
            Object f = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (f == Composer.Companion.getEmpty()) {
                f = new ComponentClickLambda(7);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // The card comes from the same accessor as the collapsed preview; only the two boolean
            // flags differ.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, false, "Remove Card", "Card Selected", true, access$getSavedCardInfoNoName, (Function0) rememberedValue, (Function0) f, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
