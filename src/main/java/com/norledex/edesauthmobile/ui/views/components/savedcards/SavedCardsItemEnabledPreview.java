/*
 * Renders one saved-card row whose sample card is built inline rather than taken from
 * SavedCardsItemKt, as a singleton Function2 the composer invokes. When the group is not skipped,
 * invoke loads the ic_collapse painter, constructs the card, and remembers ComponentClickLambda
 * variants 15 and 16. It then calls SavedCardsItem with both the third and sixth boolean arguments
 * set to true.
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

public final class SavedCardsItemEnabledPreview implements Function2 {
    public static final SavedCardsItemEnabledPreview INSTANCE = new SavedCardsItemEnabledPreview();

    public SavedCardsItemEnabledPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed mask equal 2 while the composer is
        // skipping. For example, mask 2 with skipping off still composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-945689441, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-945689441.<anonymous> (SavedCardsItem.kt:183)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            // The card is constructed anew on every run of the body, with empty byte arrays and a
            // CardPreference of false. Only the two callbacks survive recomposition.
            SavedCardInfo savedCardInfo = new SavedCardInfo("", "John", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false, 1024, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Variant 15 is constructed only when the slot returns the empty marker, then written
            // back so the same instance is passed each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComponentClickLambda(15);
                composer.updateRememberedValue(rememberedValue);
            }
            // The second slot is read through ScreenHelpers.nextReplaceGroup under the same key,
            // and variant 16 is stored there only if it was empty.
            Object f = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (f == Composer.Companion.getEmpty()) {
                f = new ComponentClickLambda(16);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, true, "Remove Card", "Card Selected", true, savedCardInfo, (Function0) rememberedValue, (Function0) f, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
