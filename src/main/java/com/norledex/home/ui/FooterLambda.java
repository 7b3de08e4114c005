/*
 * Renders Footer once with fixed arguments, as a stateless Function2 taking a Composer and change
 * flags. Footer gets a plain Modifier, true for both boolean parameters and three Function0
 * callbacks cached in the composer's remembered slots. When the composer allows skipping and the
 * low two bits of the change flags equal 2, the body is skipped.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.faq.ui.screens.FaqScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2 {
    public static final FooterLambda INSTANCE = new FooterLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318426471, changed, -1, "com.norledex.home.ui.ComposableSingletons$FooterKt.lambda$-1318426471.<anonymous> (Footer.kt:308)");
            }
            // Modifier.Companion is the empty Modifier, so Footer gets no extra layout or styling
            // from this call.
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            // The three slots are read by position inside this group. Reordering them would hand
            // Footer callbacks cached for other slots.
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // On first composition the slot is Empty, so a FaqScreenAction is created and stored.
            // Later runs reuse it, and Footer sees the same instance.
            if (firstRemembered == composerCompanion.getEmpty()) {
                firstRemembered = new FaqScreenAction(14);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondRemembered == composerCompanion.getEmpty()) {
                secondRemembered = new FaqScreenAction(15);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdRemembered == composerCompanion.getEmpty()) {
                thirdRemembered = new FaqScreenAction(16);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            // Callbacks go in slot order: the first two come before the second true and the third
            // after it.
            FooterKt.Footer(companion, true, firstAction, secondAction, true, thirdAction, composer, 224694, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
