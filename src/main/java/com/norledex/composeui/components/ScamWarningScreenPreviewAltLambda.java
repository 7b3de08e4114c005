/*
 * Preview content that renders ScamWarningScreenKt.ScamWarningScreen with the dummy screen data,
 * true as its second argument and fixed English title and button texts. Its three Function0
 * callbacks are ScamWarningScreenActionLambda instances 16, 17 and 18. Each is created once and
 * then reused from the composer's remembered slots.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScamWarningScreenPreviewAltLambda implements Function2 {
    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final ScamWarningScreenPreviewAltLambda INSTANCE = new ScamWarningScreenPreviewAltLambda();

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
            ComposerKt.traceEventStart(-882320066, iIntValue, -1, "com.norledex.composeui.components.ComposableSingletons$ScamWarningScreenKt.lambda$-882320066.<anonymous> (ScamWarningScreen.kt:288)");
        }
        ScamWarningScreenData dummyScamWarningScreenData = ScamWarningScreenKt.getDummyScamWarningScreenData();
        Modifier.Companion companion = Modifier.Companion;
        // All three callbacks are remembered inside one replace group. Slots are matched by
        // position, so their order and count must stay the same on every composition, or a later
        // call would read another callback's slot.
        composer.startReplaceGroup(1849434622);
        Object firstAction = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The Empty sentinel marks a slot with nothing stored yet. Only then is the lambda created
        // and saved, so later runs get back the saved object.
        if (firstAction == companion2.getEmpty()) {
            firstAction = new ScamWarningScreenActionLambda(16);
            composer.updateRememberedValue(firstAction);
        }
        Function0 function0 = (Function0) firstAction;
        // The value returned by ScreenHelpers.nextReplaceGroup for the same key is tested against
        // Empty in the same way.
        Object secondAction = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (secondAction == companion2.getEmpty()) {
            secondAction = new ScamWarningScreenActionLambda(17);
            composer.updateRememberedValue(secondAction);
        }
        Function0 function02 = (Function0) secondAction;
        Object thirdAction = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
        if (thirdAction == companion2.getEmpty()) {
            thirdAction = new ScamWarningScreenActionLambda(18);
            composer.updateRememberedValue(thirdAction);
        }
        // The group is closed before the screen call, so ScamWarningScreen's own slots fall
        // outside it.
        composer.endReplaceGroup();
        // Passes true where ScamWarningScreenPreviewLambda passes false; apart from the callback
        // instances, the rest of the call is identical.
        ScamWarningScreenKt.ScamWarningScreen(dummyScamWarningScreenData, true, "Scam Warning", "I Understand", "Go Back", companion, function0, function02, (Function0) thirdAction, composer, 115043766, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
