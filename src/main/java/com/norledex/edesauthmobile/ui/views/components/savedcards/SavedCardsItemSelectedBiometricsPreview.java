/*
 * Singleton composable lambda that renders one sample saved-card row. It loads the collapse icon,
 * takes the biometrics-enabled sample card info and remembers two click lambdas, then passes them
 * all to SavedCardsItem with true for both boolean arguments. The three sibling lambdas below
 * follow the same sequence but differ in the two booleans, the sample info, the click lambda
 * arguments and the trace key.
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

public final class SavedCardsItemSelectedBiometricsPreview implements Function2 {

    public static final SavedCardsItemSelectedBiometricsPreview INSTANCE = new SavedCardsItemSelectedBiometricsPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low change bits equal to 2 together with a skipping composer skip the whole row before
        // any remembered slot is read.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047413893, i, -1, "com.norledex.edesauthmobile.ui.views.components.savedcards.ComposableSingletons$SavedCardsItemKt.lambda$1047413893.<anonymous> (SavedCardsItem.kt:384)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Painter painter = PainterResources_androidKt.painterResource(UiResources.drawable.ic_collapse, composer, 0);
        SavedCardInfo info = SavedCardsItemKt._access$getSavedCardInfoBiometricsEnabled();
        // Click handlers are remembered so they keep their identity across recompositions
        composer.startReplaceGroup(1849434622);
        Object firstClick = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Empty marks a first composition, so a ComponentClickLambda built with 17 is stored, and
        // later compositions reuse that stored instance.
        if (firstClick == composerCompanion.getEmpty()) {
            firstClick = new ComponentClickLambda(17);
            composer.updateRememberedValue(firstClick);
        }
        Function0 onFirstClick = (Function0) firstClick;
        Object secondClick = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (secondClick == composerCompanion.getEmpty()) {
            secondClick = new ComponentClickLambda(18);
            composer.updateRememberedValue(secondClick);
        }
        Function0 onSecondClick = (Function0) secondClick;
        // The replace group's start and end must stay paired, and the group closes before
        // SavedCardsItem runs so the row is not placed inside it.
        composer.endReplaceGroup();
        SavedCardsItemKt.SavedCardsItem(companion, painter, true, "Remove Card", "Card Selected", true, info, onFirstClick, onSecondClick, composer, 113470854, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
