/*
 * Puts three composable functions of a Composer and an int flag value in one class, chosen by the
 * variant field fixed at construction. The three shared instances carry variants 0, 1 and 2. Each
 * branch runs the same skip check, brackets its work with trace events while tracing is on, and
 * calls ErrorPopUpDialogTwoCTAKt.a with the composer and 0. The branches differ only in trace key
 * and label, and all of them return Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTAKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPopUpTwoCtaLambda implements Function2 {

    public static final ErrorPopUpTwoCtaLambda variantZero = new ErrorPopUpTwoCtaLambda(0);
    public static final ErrorPopUpTwoCtaLambda variantOne = new ErrorPopUpTwoCtaLambda(1);
    public static final ErrorPopUpTwoCtaLambda variantTwo = new ErrorPopUpTwoCtaLambda(2);
    /**
     * This value picks the switch branch in invoke. Any value other than 0 or 1 falls to the
     * default branch, so variantTwo and an instance built with 5 run the same code.
     */
    public final int variant;

    public ErrorPopUpTwoCtaLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // A flag of 2 or 6 (low bits 2) skips while the composer is skipping; flags such
                // as 0 or 3 always make the call.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each branch has its own trace key and label, so traces can tell the
                        // three variants apart even though all of them make the same call.
                        ComposerKt.traceEventStart(1053395040, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1053395040.<anonymous> (ErrorPopUpDialogTwoCTA.kt:149)");
                    }
                    ErrorPopUpDialogTwoCTAKt.a(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The same skip rule as the first branch, applied to this branch's own copy of the
                // flag.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1531504668, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1531504668.<anonymous> (ErrorPopUpDialogTwoCTA.kt:139)");
                    }
                    ErrorPopUpDialogTwoCTAKt.a(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached by variant 2 and by any other value not matched above.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The skip rule is unchanged here: the low two bits must be 2 and the composer
                // must be skipping.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1631786986, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopUpDialogTwoCTAKt.lambda$1631786986.<anonymous> (ErrorPopUpDialogTwoCTA.kt:129)");
                    }
                    ErrorPopUpDialogTwoCTAKt.a(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
