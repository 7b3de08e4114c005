/*
 * Supplies three shared Function2 instances that each render the new-password preview content
 * through a Composer. Each instance stores a branch index at construction, and invoke switches on
 * it. Every branch does the same work: it skips when allowed, and otherwise wraps PreviewContent
 * in optional trace events. The branches differ only in the trace key and source label. Indices 0
 * and 1 have their own cases, while 2, or any other value, falls to the default branch.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewPasswordComposableLambda implements Function2 {
    /**
     * These three constants are the only instances created in this file. They capture nothing but
     * the index, so callers can reuse them instead of allocating one per composition.
     */
    public static final NewPasswordComposableLambda PREVIEW_LAMBDA_0 = new NewPasswordComposableLambda(0);
    public static final NewPasswordComposableLambda PREVIEW_LAMBDA_1 = new NewPasswordComposableLambda(1);
    public static final NewPasswordComposableLambda PREVIEW_LAMBDA_2 = new NewPasswordComposableLambda(2);
    /**
     * Selects the switch branch in invoke and, being final, stays fixed for the instance's
     * lifetime.
     */
    public final int $fallthroughStateIndex;

    public NewPasswordComposableLambda(int index) {
        this.$fallthroughStateIndex = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$fallthroughStateIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when the low two bits of the changed flags are exactly 2 and the
                // composer allows skipping. For example, flags of 6 give 6 & 3 = 2 and may skip,
                // while 7 gives 3 and always runs the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are guarded by the same check, so the trace events stay paired
                    // when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1837573756, intValue, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-1837573756.<anonymous> (NewPasswordScreen.kt:889)");
                    }
                    // Passes 0 as PreviewContent's changed flags, so it receives no hint that its
                    // inputs are unchanged.
                    NewPasswordScreenKt.PreviewContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skipped and the rendered path, since Function2 must
                // produce a result.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-372006416, intValue2, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-372006416.<anonymous> (NewPasswordScreen.kt:879)");
                    }
                    NewPasswordScreenKt.PreviewContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Index 2 lands here, as would any value other than 0 or 1.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-854333816, intValue3, -1, "com.norledex.edesauthmobile.screens.newpassword.ComposableSingletons$NewPasswordScreenKt.lambda$-854333816.<anonymous> (NewPasswordScreen.kt:899)");
                    }
                    NewPasswordScreenKt.PreviewContent(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
