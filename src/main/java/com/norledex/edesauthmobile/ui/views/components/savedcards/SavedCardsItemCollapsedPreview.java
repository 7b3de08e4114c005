/*
 * Renders one saved-card row built from the no-name sample card, as a singleton Function2 the
 * composer invokes. When the group is not skipped, invoke loads the ic_collapse painter and
 * remembers two click callbacks, the second fetched via ScreenHelpers.nextReplaceGroup. It then
 * calls SavedCardsItem with true as the third argument and false as the sixth, the reverse of
 * SavedCardsItemNoNamePreview, which uses the same card.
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

public final class SavedCardsItemCollapsedPreview implements Function2 {
    public static final SavedCardsItemCollapsedPreview INSTANCE = new SavedCardsItemCollapsedPreview();

    public SavedCardsItemCollapsedPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the mask's low two bits equal 2 and the composer reports
        // skipping. Otherwise, for example with mask 0, it always runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1660313274, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-1660313274.<anonymous> (SavedCardsItem.kt:367)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo access$getSavedCardInfoNoName = SavedCardsItemKt.access$getSavedCardInfoNoName();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker shows the slot is unfilled, so ComponentClickLambda variant 8 is
            // created once and stored for reuse.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComponentClickLambda(8);
                composer.updateRememberedValue(rememberedValue);
            }
            // The second slot uses the same group key. Variant 9 is built only if that lookup also
            // yields the empty marker.
            Object f = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (f == Composer.Companion.getEmpty()) {
                f = new ComponentClickLambda(9);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // Only the two boolean flags distinguish this call from the no-name preview; the card,
            // painter and labels match.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, true, "Remove Card", "Card Selected", false, access$getSavedCardInfoNoName, (Function0) rememberedValue, (Function0) f, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
