/*
 * Renders AccountCardsHome once with fixed ghost-card sample data, as a stateless Function2 that
 * takes a Composer and change flags. A call that is not skipped builds the data and reads four
 * callbacks from the composer's remembered slots. It creates each callback only when its slot is
 * still empty, then hands the data and all four callbacks to AccountCardsHome. INSTANCE is the
 * shared object.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.faq.ui.screens.NullCheckedUnitLambda;
import com.norledex.models.AccountCategoryDisplay;
import com.norledex.models.AccountCompositeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountCardsHomeGhostLambda implements Function2 {
    public static final AccountCardsHomeGhostLambda INSTANCE = new AccountCardsHomeGhostLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // body is skipped and the earlier output of the group stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732114954, changed, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$732114954.<anonymous> (AccountCardsHome.kt:170)");
            }
            AccountCompositeData.GhostAccountCardData ghostAccountCardData = new AccountCompositeData.GhostAccountCardData("New Smart Deposit Account", "www.google.ca", AccountCategoryDisplay.DepositAccount);
            // Remembered slots are matched by position inside this group. The four reads must keep
            // their order, and the group must be closed before AccountCardsHome runs.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means the slot was never written, as on first composition. Storing the new
            // callback lets every later recomposition reuse the same instance.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new NullCheckedUnitLambda(25);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            // Each later slot is read through ScreenHelpers.nextReplaceGroup with the same group
            // key and checked against Empty in the same way.
            Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new NullCheckedUnitLambda(26);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new NullCheckedUnitLambda(27);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            Object fourthRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new NullCheckedUnitLambda(28);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function1 fourthAction = (Function1) fourthRemembered;
            composer.endReplaceGroup();
            AccountCardsHomeKt.AccountCardsHome(null, ghostAccountCardData, firstAction, secondAction, thirdAction, fourthAction, null, false, null, composer, 224640, 449);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
