/*
 * Renders one saved-card row using the biometrics-enabled sample card, as a singleton Function2
 * the composer invokes. When the group is not skipped, invoke loads the ic_collapse drawable as a
 * painter, takes the sample card from SavedCardsItemKt, and remembers two click callbacks. It then
 * calls SavedCardsItem with fixed labels, false as the third argument and true as the sixth.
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

public final class SavedCardsItemBiometricsPreview implements Function2 {
    public static final SavedCardsItemBiometricsPreview INSTANCE = new SavedCardsItemBiometricsPreview();

    public SavedCardsItemBiometricsPreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the low two bits of the changed mask equal 2 and the composer may
        // skip. For example, mask 2 with skipping on jumps to the group end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-435101438, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-435101438.<anonymous> (SavedCardsItem.kt:349)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_collapse, composer, 0);
            SavedCardInfo access$getSavedCardInfoBiometricsEnabled = SavedCardsItemKt.access$getSavedCardInfoBiometricsEnabled();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The first callback is created and stored only on the first composition, when the
            // slot returns the empty marker. After that the same instance is reused.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComponentClickLambda(11);
                composer.updateRememberedValue(rememberedValue);
            }
            // The second callback is looked up through ScreenHelpers.nextReplaceGroup under the
            // same key 1849434622. It is created and stored only when the empty marker comes back.
            Object f = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (f == Composer.Companion.getEmpty()) {
                f = new ComponentClickLambda(12);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // The painter is loaded on every run, while both Function0 callbacks come from
            // remembered slots.
            SavedCardsItemKt.SavedCardsItem(companion, painterResource, false, "Remove Card", "Card Selected", true, access$getSavedCardInfoBiometricsEnabled, (Function0) rememberedValue, (Function0) f, composer, 113470854, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
