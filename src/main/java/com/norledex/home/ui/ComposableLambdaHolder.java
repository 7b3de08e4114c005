/*
 * Packs six fixed-sample Compose bodies into one Function2 class and chooses the body by the index
 * stored at construction. Each static field holds one index from 0 to 5, and invoke switches on
 * it. Index 0 renders FinancialAdvisorWidget, 1 only opens and closes a trace section, 2 renders
 * SecurityGuaranteeFooter, and 3, 4 and the default branch render TilesHome with different
 * quick-action lists. Every branch skips when allowed, otherwise caches its callbacks in the
 * composer's remembered slots and passes them on.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.data.contact.FinancialAdvisorInfo;
import com.norledex.data.contact.FinancialAdvisorPersonalInfo;
import com.norledex.data.contact.FinancialAdvisorPhoneDto;
import com.norledex.faq.ui.screens.FaqScreenAction;
import com.norledex.faq.ui.screens.NullCheckedUnitLambda;
import com.norledex.models.QuickActionSection;
import com.norledex.models.QuickActions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder implements Function2 {
    public static final ComposableLambdaHolder FinancialAdvisorLambda = new ComposableLambdaHolder(0);
    public static final ComposableLambdaHolder ReplaceDamagedCardLambda = new ComposableLambdaHolder(1);
    public static final ComposableLambdaHolder SecurityGuaranteeFooterLambda = new ComposableLambdaHolder(2);
    public static final ComposableLambdaHolder TilesHomeLambda = new ComposableLambdaHolder(3);
    public static final ComposableLambdaHolder TilesHomeMoveMoneyLambda = new ComposableLambdaHolder(4);
    public static final ComposableLambdaHolder TilesHomeMoreLambda = new ComposableLambdaHolder(5);

    /**
     * Chooses the branch in invoke. Index 5, held by TilesHomeMoreLambda, has no case of its own
     * and reaches the default branch, which renders the two-tile list of PlansInsight and
     * MoveMoney.
     */
    public final int index;

    /**
     * The constructor is public, so any index other than 0 to 4 is also accepted and lands on the
     * default branch.
     */
    public ComposableLambdaHolder(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts its own Composer and flags and returns Unit. Only the trace key, the
        // source label and the rendered content differ.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Every branch uses this skip test: with the low two bits of the change flags
                // equal to 2 and skipping allowed, the composer keeps the group's earlier output.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(839215240, changed, -1, "com.norledex.home.ui.ComposableSingletons$FinancialAdvisorWidgetKt.lambda$839215240.<anonymous> (FinancialAdvisorWidget.kt:360)");
                    }
                    // The sample advisor has a null first field, placeholder names and a phone
                    // number whose second field is null. It is rebuilt on each run.
                    FinancialAdvisorInfo financialAdvisorInfo = new FinancialAdvisorInfo(null, new FinancialAdvisorPersonalInfo("FirstName", "LastName"), new FinancialAdvisorPhoneDto("9876543210", null));
                    composer.startReplaceGroup(1849434622);
                    Object firstRemembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // First composition finds Empty and stores the callback. Later recompositions
                    // get the same instance back, so the widget receives equal arguments.
                    if (firstRemembered == companion.getEmpty()) {
                        firstRemembered = new NullCheckedUnitLambda(29);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function1 firstAction = (Function1) firstRemembered;
                    Object secondRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
                    if (secondRemembered == companion.getEmpty()) {
                        secondRemembered = new HomePreviewCallback(0);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondAction = (Function1) secondRemembered;
                    Object thirdRemembered = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
                    if (thirdRemembered == companion.getEmpty()) {
                        // This slot holds a Function0, unlike the two Function1 slots before it.
                        // The three reads are matched by position, so they must keep their order
                        // for each cast below to receive the value it expects.
                        thirdRemembered = new FaqScreenAction(13);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    composer.endReplaceGroup();
                    // Passes the advisor sample with true for both boolean parameters and the
                    // three callbacks in slot order.
                    FinancialAdvisorWidgetKt.FinancialAdvisorWidget(null, financialAdvisorInfo, true, firstAction, secondAction, thirdAction, true, composer, 1797504, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-179858355, changed2, -1, "com.norledex.home.ui.ComposableSingletons$ReplaceDamagedCardScreenKt.lambda$-179858355.<anonymous> (ReplaceDamagedCardScreen.kt:92)");
                    }
                    // No composable is called in this branch. With tracing active, it records only
                    // an empty start/end pair.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1907621941, changed3, -1, "com.norledex.home.ui.ComposableSingletons$SecurityGuaranteeFooterKt.lambda$-1907621941.<anonymous> (SecurityGuaranteeFooter.kt:114)");
                    }
                    // A single remembered slot holds the footer's Function0 callback, created on
                    // first composition and reused afterward.
                    composer3.startReplaceGroup(1849434622);
                    Object footerRemembered = composer3.rememberedValue();
                    if (footerRemembered == Composer.Companion.getEmpty()) {
                        footerRemembered = new FaqScreenAction(23);
                        composer3.updateRememberedValue(footerRemembered);
                    }
                    Function0 footerAction = (Function0) footerRemembered;
                    composer3.endReplaceGroup();
                    SecurityGuaranteeFooterKt.SecurityGuaranteeFooter(null, footerAction, composer3, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1190409225, changed4, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1190409225.<anonymous> (TilesHome.kt:87)");
                    }
                    // The TilesHome branches differ only in their QuickActions list and
                    // HomePreviewCallback index. This one uses BillPayments and ETransfers with
                    // index 1.
                    QuickActionSection quickActionSection = new QuickActionSection(CollectionsKt.listOf(QuickActions.BillPayments, QuickActions.ETransfers));
                    composer4.startReplaceGroup(1849434622);
                    Object tilesRemembered = composer4.rememberedValue();
                    // Empty marks an unwritten slot. Caching the callback keeps TilesHome's
                    // argument identical across recompositions.
                    if (tilesRemembered == Composer.Companion.getEmpty()) {
                        tilesRemembered = new HomePreviewCallback(1);
                        composer4.updateRememberedValue(tilesRemembered);
                    }
                    Function1 tilesAction = (Function1) tilesRemembered;
                    composer4.endReplaceGroup();
                    // The trailing ints 384 and 1 are the same in all three TilesHome branches.
                    TilesHomeKt.TilesHome(null, quickActionSection, tilesAction, composer4, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1203570098, changed5, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1203570098.<anonymous> (TilesHome.kt:103)");
                    }
                    // Three tiles, PlansInsight, MoveMoney and More, with callback index 2.
                    QuickActionSection quickActionSection2 = new QuickActionSection(CollectionsKt.listOf(QuickActions.PlansInsight, QuickActions.MoveMoney, QuickActions.More));
                    composer5.startReplaceGroup(1849434622);
                    Object tilesRemembered2 = composer5.rememberedValue();
                    if (tilesRemembered2 == Composer.Companion.getEmpty()) {
                        tilesRemembered2 = new HomePreviewCallback(2);
                        composer5.updateRememberedValue(tilesRemembered2);
                    }
                    Function1 tilesAction2 = (Function1) tilesRemembered2;
                    composer5.endReplaceGroup();
                    TilesHomeKt.TilesHome(null, quickActionSection2, tilesAction2, composer5, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1262751340, changed6, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1262751340.<anonymous> (TilesHome.kt:68)");
                    }
                    // The default branch shows two tiles, PlansInsight and MoveMoney, with
                    // callback index 3.
                    QuickActionSection quickActionSection3 = new QuickActionSection(CollectionsKt.listOf(QuickActions.PlansInsight, QuickActions.MoveMoney));
                    composer6.startReplaceGroup(1849434622);
                    Object tilesRemembered3 = composer6.rememberedValue();
                    if (tilesRemembered3 == Composer.Companion.getEmpty()) {
                        tilesRemembered3 = new HomePreviewCallback(3);
                        composer6.updateRememberedValue(tilesRemembered3);
                    }
                    Function1 tilesAction3 = (Function1) tilesRemembered3;
                    composer6.endReplaceGroup();
                    TilesHomeKt.TilesHome(null, quickActionSection3, tilesAction3, composer6, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
