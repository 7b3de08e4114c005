/*
 * Preview content that renders ScamWarningScreenKt.ScamWarningScreen with the dummy screen data,
 * false as its second argument and fixed English title and button texts. Its three Function0
 * callbacks are ScamWarningScreenActionLambda instances 13, 14 and 15. Each is created on the
 * first composition and then reused from the composer's remembered slots.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScamWarningScreenPreviewLambda implements Function2 {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final ScamWarningScreenPreviewLambda INSTANCE = new ScamWarningScreenPreviewLambda();

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Flags equal to 2 with a skipping composer skip the body; 3 or 0 always run it.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-542039368, iIntValue, -1, "com.norledex.composeui.components.ComposableSingletons$ScamWarningScreenKt.lambda$-542039368.<anonymous> (ScamWarningScreen.kt:270)");
        }
        ScamWarningScreenData dummyScamWarningScreenData = ScamWarningScreenKt.getDummyScamWarningScreenData();
        Modifier.Companion companion = Modifier.Companion;
        // All three callbacks share one replace group, and their slots are read by position.
        // Adding, removing or reordering one, or making one conditional, would shift which stored
        // callback each read returns.
        composer.startReplaceGroup(1849434622);
        Object firstAction = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The Empty sentinel marks a slot that has never been filled. Only then is a new lambda
        // created and stored, so later compositions reuse the same object.
        if (firstAction == companion2.getEmpty()) {
            firstAction = new ScamWarningScreenActionLambda(13);
            composer.updateRememberedValue(firstAction);
        }
        Function0 function0 = (Function0) firstAction;
        // The value returned by ScreenHelpers.nextReplaceGroup for the same key is tested against
        // Empty in the same way.
        Object secondAction = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (secondAction == companion2.getEmpty()) {
            secondAction = new ScamWarningScreenActionLambda(14);
            composer.updateRememberedValue(secondAction);
        }
        Function0 function02 = (Function0) secondAction;
        Object thirdAction = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (thirdAction == companion2.getEmpty()) {
            thirdAction = new ScamWarningScreenActionLambda(15);
            composer.updateRememberedValue(thirdAction);
        }
        // The group ends before the screen call, so ScamWarningScreen's own slots fall outside it.
        composer.endReplaceGroup();
        // Identical to ScamWarningScreenPreviewAltLambda except for false here and the callback
        // numbers.
        ScamWarningScreenKt.ScamWarningScreen(dummyScamWarningScreenData, false, "Scam Warning", "I Understand", "Go Back", companion, function0, function02, (Function0) thirdAction, composer, 115043766, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
