/*
 * Provides three shared, stateless composable bodies, chosen by kind, and each one renders
 * CardDetailsScreenKt.SlotContent. A call receives a Composer and an integer of change flags. It
 * either skips, when the composer allows it, or draws the slot. The draw is wrapped in trace start
 * and end calls only while a composition trace is running.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDetailsComposableLambda implements Function2 {
    /**
     * These three static instances hold no state apart from kind, so they can be reused across any
     * number of compositions.
     */
    public static final CardDetailsComposableLambda firstLambda = new CardDetailsComposableLambda(0);
    public static final CardDetailsComposableLambda secondLambda = new CardDetailsComposableLambda(1);
    public static final CardDetailsComposableLambda thirdLambda = new CardDetailsComposableLambda(2);
    /**
     * Selects only the trace key and label; all three branches draw the same SlotContent.
     */
    public final int kind;

    public CardDetailsComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // Skips only when the low two bits of the flags equal 2 and the composer
                    // reports it is skipping. For example, flags 6 give 6 & 3 = 2 and may skip,
                    // while flags 3 give 3 and always draw.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A trace event is emitted only while a composition trace is in progress.
                        // The start here and the end below must stay paired around the SlotContent
                        // call.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1322767132, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-1322767132.<anonymous> (CardDetailsScreen.kt:653)");
                        }
                        // SlotContent receives 0 as its change flags, so this caller tells it
                        // nothing about what changed.
                        CardDetailsScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // Same skip rule as kind 0: flags 10 give 10 & 3 = 2, and the body may skip.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-339527192, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-339527192.<anonymous> (CardDetailsScreen.kt:663)");
                        }
                        CardDetailsScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles every kind other than 0 and 1, which includes thirdLambda with kind
                    // 2.
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(142800208, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$142800208.<anonymous> (CardDetailsScreen.kt:643)");
                        }
                        // The draw matches the other branches; only the trace key and label above
                        // differ.
                        CardDetailsScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
