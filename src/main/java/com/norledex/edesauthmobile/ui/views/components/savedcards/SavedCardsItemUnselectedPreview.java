/*
 * Singleton composable lambda that renders a sample saved-card row from the plain sample card
 * info, with false for both of SavedCardsItem's boolean arguments. It is the counterpart of the
 * biometrics version above, which uses the other sample info.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.ComponentClickLambda;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedCardsItemUnselectedPreview implements Function2 {

    public static final SavedCardsItemUnselectedPreview INSTANCE = new SavedCardsItemUnselectedPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Both conditions are needed: low change bits of 2 alone do not skip, because the composer
        // must also report that skipping is allowed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(12668125, i, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$12668125.<anonymous> (SavedCardsItem.kt:245)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Painter painter = PainterResources_androidKt.painterResource(UiResources.drawable.ic_collapse, composer, 0);
        SavedCardInfo info = SavedCardsItemKt._access$getSavedCardInfo();
        // Click handlers are remembered so they keep their identity across recompositions
        composer.startReplaceGroup(1849434622);
        Object firstClick = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The slot holds Empty only until the first handler, built with 21, is stored here.
        if (firstClick == composerCompanion.getEmpty()) {
            firstClick = new ComponentClickLambda(21);
            composer.updateRememberedValue(firstClick);
        }
        Function0 onFirstClick = (Function0) firstClick;
        Object secondClick = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (secondClick == composerCompanion.getEmpty()) {
            secondClick = new ComponentClickLambda(22);
            composer.updateRememberedValue(secondClick);
        }
        Function0 onSecondClick = (Function0) secondClick;
        // Ending the replace group before SavedCardsItem keeps the two remembered slots in their
        // own group, balanced with the start above.
        composer.endReplaceGroup();
        // The plain sample info matches the selected preview, but the sixth argument is false here
        // where the selected preview passes true.
        SavedCardsItemKt.SavedCardsItem(companion, painter, false, "Remove Card", "Card Selected", false, info, onFirstClick, onSecondClick, composer, 113470854, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
