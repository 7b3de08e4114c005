/*
 * Holds three ready-made composable preview bodies and picks one by variant: 0 and 1 render a
 * sample captioned offer card, and any other value renders the no-offers screen. Each body first
 * checks whether it may skip. It then remembers its click callbacks inside a replace group on
 * first composition, and hands fixed sample text and those callbacks to the screen function.
 * Variant 1 differs from 0 only in supplying legal text and a website, and in the numbers it gives
 * the actions it creates.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ClickActionFunction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferComposableLambdas implements Function2 {
    /**
     * These are shared instances, one per branch. The class holds no state beyond variant, so
     * reusing them is equivalent to building new ones.
     */
    public static final OfferComposableLambdas cardPreviewOne = new OfferComposableLambdas(0);
    public static final OfferComposableLambdas cardPreviewTwo = new OfferComposableLambdas(1);
    public static final OfferComposableLambdas noOffersPreview = new OfferComposableLambdas(2);
    /**
     * Selects the branch in invoke. 0 and 1 pick a card preview, and every other value, negative
     * ones included, falls to the no-offers branch.
     */
    public final int variant;

    public OfferComposableLambdas(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body runs unless the low two bits of changed equal 2 while the composer can
                // skip. changed = 2 with skipping enabled takes the else branch and keeps the last
                // result.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-448714837, changed, -1, "com.norledex.app.simpliioffers.ui.views.ComposableSingletons$CaptionedOfferCardKt.lambda$-448714837.<anonymous> (CaptionedOfferCard.kt:323)");
                    }
                    // The dismiss option pairs a fixed label with the close icon. It is rebuilt
                    // each time the body runs, unlike the three callbacks below.
                    Pair pair = new Pair("Decline", CaptionedOfferCardIcon.CLOSE);
                    // All three callbacks live in one replace group, so the composer finds them at
                    // the same slots each time. A slot holding the empty marker means first
                    // composition, so the callback is created and stored. Later runs get back the
                    // stored instance instead of a new object.
                    composer.startReplaceGroup(1849434622);
                    Object declineAction = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (declineAction == companion.getEmpty()) {
                        declineAction = new ClickActionFunction(13);
                        composer.updateRememberedValue(declineAction);
                    }
                    // The value returned by ScreenHelpers.nextReplaceGroup gets the same
                    // treatment: the empty marker leads to a new action being created and stored.
                    Object clickAction = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
                    if (clickAction == companion.getEmpty()) {
                        clickAction = new ClickActionFunction(14);
                        composer.updateRememberedValue(clickAction);
                    }
                    Object linkAction = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
                    if (linkAction == companion.getEmpty()) {
                        linkAction = new SimpliiOffersLambda(0);
                        composer.updateRememberedValue(linkAction);
                    }
                    // The group is closed before the card is drawn, so the card's own slots fall
                    // outside it.
                    composer.endReplaceGroup();
                    // Two null leading arguments plus null legal text and website set this preview
                    // apart from variant 1. The numbers after the composer are passed exactly as
                    // given.
                    CaptionedOfferCardKt.CaptionedOfferCard(null, null, "New offer from external", "Check out your new offer", "2 days", pair, (Function0) declineAction, (Function0) clickAction, true, true, false, null, null, (Function1) linkAction, composer, 920153520, 3510, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-472050381, changed, -1, "com.norledex.app.simpliioffers.ui.views.ComposableSingletons$CaptionedOfferCardKt.lambda$-472050381.<anonymous> (CaptionedOfferCard.kt:301)");
                    }
                    Pair pair = new Pair("Decline", CaptionedOfferCardIcon.CLOSE);
                    composer2.startReplaceGroup(1849434622);
                    Object declineAction = composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (declineAction == companion.getEmpty()) {
                        declineAction = new ClickActionFunction(15);
                        composer2.updateRememberedValue(declineAction);
                    }
                    Object clickAction = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer2, 1849434622);
                    if (clickAction == companion.getEmpty()) {
                        clickAction = new ClickActionFunction(16);
                        composer2.updateRememberedValue(clickAction);
                    }
                    Object linkAction = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer2, 1849434622);
                    if (linkAction == companion.getEmpty()) {
                        linkAction = new SimpliiOffersLambda(1);
                        composer2.updateRememberedValue(linkAction);
                    }
                    composer2.endReplaceGroup();
                    // This is the same call as variant 0, except that legal text and a website
                    // string are filled in, so the card is shown with those fields present.
                    CaptionedOfferCardKt.CaptionedOfferCard(null, null, "New offer from external", "Check out your new offer", "2 days", pair, (Function0) declineAction, (Function0) clickAction, true, true, false, "Legal stuff", "www.bank.example", (Function1) linkAction, composer2, 920153520, 3510, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 ends here and shows the no-offers screen with a
            // single remembered callback.
            default: {
                Composer composer3 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-442328415, changed, -1, "com.norledex.app.simpliioffers.ui.views.ComposableSingletons$SimpliiNoOffersScreenKt.lambda$-442328415.<anonymous> (SimpliiNoOffersScreen.kt:134)");
                    }
                    composer3.startReplaceGroup(1849434622);
                    Object action = composer3.rememberedValue();
                    // Only one remembered value is needed, so the group holds a single slot, which
                    // is checked against the empty marker.
                    if (action == Composer.Companion.getEmpty()) {
                        action = new ClickActionFunction(17);
                        composer3.updateRememberedValue(action);
                    }
                    composer3.endReplaceGroup();
                    // The trailing 6 is passed as given to SimpliiNoOffersScreen along with the
                    // composer.
                    SimpliiNoOffersScreenKt.SimpliiNoOffersScreen((Function0) action, composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
