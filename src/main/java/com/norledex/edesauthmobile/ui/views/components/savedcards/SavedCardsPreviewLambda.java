/*
 * Holds three preview bodies in one Function2 class, chosen by variant, with one shared instance
 * per body exposed as constants. Each invoke applies the same skip check on the changed mask, then
 * runs its body between optional trace calls. Variant 0 renders nothing. Variant 1 draws the
 * saved-cards header with a remembered click callback. Every other variant builds a sample card
 * and draws SelectedSavedCard with a remembered callback.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.ComponentClickLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsPreviewLambda implements Function2 {
    /**
     * Each instance holds only its variant, so these constants can be reused anywhere the matching
     * body is needed instead of constructing new ones.
     */
    public static final SavedCardsPreviewLambda EmptyPreview = new SavedCardsPreviewLambda(0);
    public static final SavedCardsPreviewLambda HeaderPreview = new SavedCardsPreviewLambda(1);
    public static final SavedCardsPreviewLambda SelectedCardPreview = new SavedCardsPreviewLambda(2);
    // selects which preview body invoke runs
    public final int variant;

    /**
     * Any value other than 0 or 1, not only 2, selects the selected-card body in invoke.
     */
    public SavedCardsPreviewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and the second to Number. A wrong type
        // throws ClassCastException before anything is composed.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the mask equal 2 and the composer may
                // skip. For example, mask 2 with skipping on goes to skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(177117213, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$177117213.<anonymous> (SavedCardsBottomSheet.kt:91)");
                    }
                    // When not skipped, this branch only opens and closes the trace event. It
                    // emits no UI, so the result is an empty composition.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2115513794, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$-2115513794.<anonymous> (SavedCardsItem.kt:175)");
                    }
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue = composer2.rememberedValue();
                    // ComponentClickLambda variant 10 is created only on first composition, when
                    // the slot returns the empty marker, then stored for reuse.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComponentClickLambda(10);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endReplaceGroup();
                    // The header's first two parameters are passed as null; the only supplied
                    // value is the remembered callback.
                    SavedCardsItemKt.SavedCardsHeaderView(null, null, (Function0) rememberedValue, composer2, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // Same skip rule as the other branches: skipped only when the low two bits are 2
                // and getSkipping is true.
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1817552519, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SelectedSavedCardKt.lambda$1817552519.<anonymous> (SelectedSavedCard.kt:99)");
                    }
                    // A fresh sample card with empty byte arrays is built on every run of this
                    // branch. Only the click callback is kept across recompositions.
                    SavedCardInfo savedCardInfo = new SavedCardInfo("", "John", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false, 1024, null);
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Variant 25 is constructed and written to the slot only when it holds the
                    // empty marker. Later runs return the same instance.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ComponentClickLambda(25);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.endReplaceGroup();
                    // The first parameter is null and an empty string goes in the third position,
                    // alongside the sample card and the remembered callback.
                    SelectedSavedCardKt.SelectedSavedCard(null, savedCardInfo, "", (Function0) rememberedValue2, composer3, 3456, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
