/*
 * Renders the saved-cards bottom sheet with fixed sample data, as a singleton Function2 the
 * composer invokes. Unless the group can be skipped, invoke builds a one-card list, a remembered
 * modal sheet state and a remembered callback, then hands them to SavedCardsBottomSheet. The list
 * and its card are rebuilt on every run, while the callback instance is kept in the composer's
 * slot across recompositions.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordCallbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedCardsBottomSheetPreviewOne implements Function2 {
    public static final SavedCardsBottomSheetPreviewOne INSTANCE = new SavedCardsBottomSheetPreviewOne();

    public SavedCardsBottomSheetPreviewOne() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed mask equal 2 and the composer
        // reports it may skip. For example, mask 2 with skipping on goes to skipToGroupEnd, while
        // masks 0 or 3 always run the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1262993354, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsBottomSheetKt.lambda$-1262993354.<anonymous> (SavedCardsBottomSheet.kt:251)");
            }
            Modifier.Companion companion = Modifier.Companion;
            List listOf = CollectionsKt.listOf(new SavedCardInfo("", "John Bolt", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false, 1024, null));
            // The sheet state is requested with skipPartiallyExpanded set to true and no
            // confirm-value-change callback.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, (Function1) null, composer, 6, 2);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The callback is created only when the slot holds the Composer empty marker and is
            // then stored, so later recompositions reuse the same instance. The surrounding
            // startReplaceGroup and endReplaceGroup calls must stay paired.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NewPasswordCallbacks(13);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            SavedCardsBottomSheetKt.SavedCardsBottomSheet(companion, listOf, "", rememberModalBottomSheetState, (Function1) rememberedValue, composer, 24966, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
