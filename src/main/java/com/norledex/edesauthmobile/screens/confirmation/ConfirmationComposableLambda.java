/*
 * Holds four shared composable bodies for the confirmation screen, chosen by kind, and each one
 * renders ConfirmationScreenKt.SlotContent. A call receives a Composer and integer change flags.
 * It skips when the low two bits of the flags equal 2 and the composer allows skipping; otherwise
 * it draws the slot with change flags 0. Trace start and end calls bracket the draw only while a
 * composition trace is in progress, and the branches differ only in trace key and label.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationComposableLambda implements Function2 {
    /**
     * These four static instances cover kinds 0 to 3. Each holds no state apart from kind, so each
     * can be shared across compositions.
     */
    public static final ConfirmationComposableLambda firstLambda = new ConfirmationComposableLambda(0);
    public static final ConfirmationComposableLambda secondLambda = new ConfirmationComposableLambda(1);
    public static final ConfirmationComposableLambda thirdLambda = new ConfirmationComposableLambda(2);
    public static final ConfirmationComposableLambda fourthLambda = new ConfirmationComposableLambda(3);
    /**
     * Kind 3, and any value outside 0 to 2, runs the default branch.
     */
    public final int kind;

    public ConfirmationComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // Worked case: flags 2 give 2 & 3 = 2, so the body is skipped if the composer
                    // is skipping. Flags 1 give 1, so the slot is always drawn.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The key and label identify this body in a trace. Each start must be
                        // matched by the traceEventEnd below, after SlotContent returns.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-713918020, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$-713918020.<anonymous> (ConfirmationScreen.kt:251)");
                        }
                        // Passing 0 as the change flags leaves SlotContent to decide for itself
                        // whether anything changed.
                        ConfirmationScreenKt.SlotContent(composer, 0);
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
                    // Same skip rule: flags 14 give 14 & 3 = 2 and may skip, while flags 12 give 0
                    // and draw.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(599004162, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$599004162.<anonymous> (ConfirmationScreen.kt:243)");
                        }
                        ConfirmationScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The trace check is repeated around the end call so that no end is
                        // emitted when tracing is off.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(938063510, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$938063510.<anonymous> (ConfirmationScreen.kt:261)");
                        }
                        ConfirmationScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Number) o1).intValue();
                    // The fourthLambda instance (kind 3) reaches this branch, along with any
                    // unlisted kind.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(938840730, intValue, -1,
                                    "com.norledex.edesauthmobile.screens.confirmation.ComposableSingletons$ConfirmationScreenKt.lambda$938840730.<anonymous> (ConfirmationScreen.kt:271)");
                        }
                        // Draws the same SlotContent as the other three branches; only the trace
                        // identity differs.
                        ConfirmationScreenKt.SlotContent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
