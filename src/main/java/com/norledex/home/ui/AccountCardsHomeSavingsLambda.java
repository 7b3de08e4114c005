/*
 * Renders AccountCardsHome once with a fixed Savings AccountCardData sample, as a stateless
 * Function2 taking a Composer and change flags. A call that is not skipped builds the card data
 * and fetches four callbacks from the composer's remembered slots, creating each only while its
 * slot is empty. It then passes the card and the callbacks to AccountCardsHome.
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

public final class AccountCardsHomeSavingsLambda implements Function2 {
    public static final AccountCardsHomeSavingsLambda INSTANCE = new AccountCardsHomeSavingsLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With the low two bits of the change flags equal to 2 and skipping allowed, the composer
        // keeps the earlier output and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2113826597, changed, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$2113826597.<anonymous> (AccountCardsHome.kt:77)");
            }
            AccountMiniCardArt accountMiniCardArt = AccountMiniCardArt.Default;
            // Compared with the Investor's Edge card, this one has an empty first argument and
            // swaps the seventh and ninth flags (true, false instead of false, true); the rest
            // matches.
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("", "Savings", "0098765", "$1,267.04", null, null, true, false, false, false, false, false, true, "", accountMiniCardArt, null, null, 66048, null);
            // startReplaceGroup and endReplaceGroup must pair. Between them the four slots are
            // read in a fixed order, because the composer matches them by position.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Only a slot still holding Empty, as on first composition, gets a new callback, which
            // then serves every later recomposition.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new NullCheckedUnitLambda(21);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            // ScreenHelpers.nextReplaceGroup, called with the same key, yields the value for the
            // next slot, which is checked against Empty like the first.
            Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new NullCheckedUnitLambda(22);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new NullCheckedUnitLambda(23);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            Object fourthRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new NullCheckedUnitLambda(24);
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
