/*
 * Renders AccountCardsHome once with a fixed Investor's Edge AccountCardData sample, as a
 * stateless Function2 taking a Composer and change flags. A call that is not skipped rebuilds the
 * card data and reuses four callbacks cached in remembered slots. Each callback is created only on
 * first composition and passed on with the card to AccountCardsHome.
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

public final class AccountCardsHomeVariantLambda implements Function2 {
    public static final AccountCardsHomeVariantLambda INSTANCE = new AccountCardsHomeVariantLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two bits of the change flags equal 2 and the composer
        // allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1688875669, changed, -1, "com.norledex.home.ui.ComposableSingletons$AccountCardsHomeKt.lambda$1688875669.<anonymous> (AccountCardsHome.kt:139)");
            }
            AccountMiniCardArt accountMiniCardArt = AccountMiniCardArt.Default;
            // This sample is identical to the one in AccountCardsHomeInvestorLambda except for the
            // thirteenth argument, which is false here instead of true.
            AccountCompositeData.AccountCardData accountCardData = new AccountCompositeData.AccountCardData("123", "Investor's Edge", "0098765", "$1,267.04", null, null, false, false, true, false, false, false, false, "", accountMiniCardArt, null, null, 66048, null);
            // The group must be closed by endReplaceGroup, and the four slot reads inside it must
            // keep their order, since slots are matched by position.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks an unwritten slot. The callback stored here is returned unchanged on
            // every later recomposition.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new NullCheckedUnitLambda(17);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new NullCheckedUnitLambda(18);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new NullCheckedUnitLambda(19);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            Object fourthRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (fourthRemembered == companion.getEmpty()) {
                fourthRemembered = new NullCheckedUnitLambda(20);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function1 fourthAction = (Function1) fourthRemembered;
            composer.endReplaceGroup();
            // Callbacks go to AccountCardsHome in the order their slots were read. The null, false
            // and null arguments and both trailing ints are the same as in the other account-card
            // lambdas.
            AccountCardsHomeKt.AccountCardsHome(null, accountCardData, firstAction, secondAction, thirdAction, fourthAction, null, false, null, composer, 224640, 449);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
