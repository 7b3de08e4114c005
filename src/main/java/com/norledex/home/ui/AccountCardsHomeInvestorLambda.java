/*
 * Renders AccountCardsHome once with a fixed Investor's Edge AccountCardData sample, as a
 * stateless Function2 taking a Composer and change flags. A call that is not skipped builds the
 * card data and takes four callbacks from remembered slots, creating each only on first use. It
 * then passes the card and the callbacks to AccountCardsHome.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.faq.ui.screens.NullCheckedUnitLambda;
import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountCardsHomeInvestorLambda implements Function2 {
    public static final AccountCardsHomeInvestorLambda INSTANCE = new AccountCardsHomeInvestorLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body, keeping earlier output, when the low two bits of the change flags are 2
        // and the composer permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and the matching end below sit under the same isTraceInProgress
            // check, so they are only emitted as a pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145238128, changed, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$-2145238128.<anonymous> (AccountCardsHome.kt:108)");
            }
            AccountMiniCardArt accountMiniCardArt = AccountMiniCardArt.Default;
            // The card object is rebuilt on each run; only the callbacks are cached across
            // recompositions.
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("123", "Investor's Edge", "0098765", "$1,267.04", null, null, false, false, true, false, false, false, true, "", accountMiniCardArt, null, null, 66048, null);
            // Slots in this group are read by position, so reordering the four reads would hand
            // AccountCardsHome callbacks created for another slot.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A slot equal to Empty has never been written. The new callback is stored so that
            // recompositions receive the identical instance.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new NullCheckedUnitLambda(13);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new NullCheckedUnitLambda(14);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new NullCheckedUnitLambda(15);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            Object fourthRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new NullCheckedUnitLambda(16);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function1 fourthAction = (Function1) fourthRemembered;
            composer.endReplaceGroup();
            AccountCardsHomeKt.AccountCardsHome(null, accountCardData, firstAction, secondAction, thirdAction, fourthAction, null, false, null, composer, 224640, 449);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
